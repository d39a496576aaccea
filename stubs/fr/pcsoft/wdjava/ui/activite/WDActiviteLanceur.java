// Stand-in for the runtime's launcher activity: shows the splash data, starts the project's launcher and hosts every window; also the drivers' screen dump and view lookup.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.champs.fenetre.Ecran;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.events.Evenements;

/**
 * The manifest's MAIN/LAUNCHER activity. Its {@code <meta-data>} "lanceur" names the project's launcher class and
 * "splash" the splash screen class; both are loaded by name. onCreate shows the splash texts, then runs the
 * launcher's init() and run(), which opens the start window. Windows are stacked in this activity's content.
 */
public class WDActiviteLanceur extends Activity {

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        FrameLayout conteneur = new FrameLayout(this);
        setContentView(conteneur);
        Ecran.attacher(this, conteneur);
        Bundle meta;
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("launcher activity not in the manifest", e);
        }
        if (meta == null || meta.getString("lanceur") == null) throw new IllegalStateException("meta-data \"lanceur\" missing on " + getClass().getName());
        String splash = meta.getString("splash");
        if (splash != null) {
            IWDSplashScreen s = (IWDSplashScreen) instance(splash);
            Ecran.montrerSplash(texte(s.getIdNomApplication()), texte(s.getIdInfoVersion()), texte(s.getIdMessageChargement()));
        }
        WDAbstractLanceur lanceur = (WDAbstractLanceur) instance(meta.getString("lanceur"));
        lanceur.init();
        lanceur.run();
    }

    private String texte(int id) { return id == 0 ? null : getString(id); }

    private Object instance(String classe) {
        try {
            return Class.forName(classe, true, getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot instantiate " + classe, e);
        }
    }

    /** The back key closes the window on top (its closing code runs); closing the last one ends the program. */
    @Override
    public void onBackPressed() {
        final WDFenetre f = Ecran.fenetreDessus();
        if (f == null) {
            super.onBackPressed();
            return;
        }
        Evenements.executer(f, null, WDAPIFenetre::ferme);
    }

    @Override
    protected void onDestroy() {
        Ecran.detacher(this);
        super.onDestroy();
    }

    // --- driver hooks ---------------------------------------------------------------------------------------
    /**
     * What is on the screen, one item a line: "Fenêtre NAME : title", the menu options, then each visible control
     * of the window on top ("NAME: caption = value"; labels "NAME = text"; buttons "NAME [caption]"; table and
     * looper rows "NAME#n: cell | cell", the selected one marked "*"), then "Dialogue : text" for each dialog still
     * showing and "Toast : text" for the last toast.
     */
    public static String ecran() { return Ecran.ecran(); }

    /** The view of a control of the window on top, found by its name (rows, cells, panes: "NAME#n"). */
    public static View vue(String nomChamp) { return Ecran.vue(nomChamp); }
}
