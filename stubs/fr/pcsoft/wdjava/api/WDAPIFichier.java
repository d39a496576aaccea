// Stand-in for the runtime's disk file functions: the app's data folder (fRepDonnees) and file deletion (fSupprime).
package fr.pcsoft.wdjava.api;

import android.app.Application;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.fenetre.Ecran;
import java.io.File;

public class WDAPIFichier {
    /**
     * The app's data folder without a trailing '/': the Android application's files dir. Outside an Android
     * application (a plain JVM) it is the working directory.
     */
    public static WDObjet fRepDonnees() {
        File dossier = null;
        try {
            Application app = Ecran.application();
            if (app != null) dossier = app.getFilesDir();
        } catch (RuntimeException | LinkageError e) {
            dossier = null;
        }
        if (dossier == null) dossier = new File(System.getProperty("user.dir", "."));
        dossier.mkdirs();
        String chemin = dossier.getAbsolutePath();
        while (chemin.length() > 1 && chemin.endsWith("/")) chemin = chemin.substring(0, chemin.length() - 1);
        return new WDChaineA(chemin);
    }

    /** Deletes the file; true when it was deleted, false when it was absent or could not be deleted. '\' counts as '/'. */
    public static WDObjet fSupprime(String chemin) {
        if (chemin == null || chemin.isEmpty()) return new WDBooleen(false);
        File f = new File(chemin.replace('\\', '/'));
        return new WDBooleen(f.isFile() && f.delete());
    }
}
