// Stand-in for the runtime's INI file functions: iniLit / iniEcrit on a real UTF-8 INI file.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class WDAPIReg {
    private static final Object VERROU = new Object();

    /**
     * The value of the key in the section of the INI file, or valeurParDefaut when the file, the section or the key
     * is absent. Section and key names are matched without regard to case; the value is trimmed.
     */
    public static WDObjet iniLit(String section, String cle, String valeurParDefaut, String fichierIni) {
        String defaut = valeurParDefaut == null ? "" : valeurParDefaut;
        synchronized (VERROU) {
            List<String> lignes = lit(fichier(fichierIni));
            int[] pos = cherche(lignes, section, cle);
            if (pos[1] < 0) return new WDChaineA(defaut);
            String ligne = lignes.get(pos[1]);
            return new WDChaineA(ligne.substring(ligne.indexOf('=') + 1).trim());
        }
    }

    /**
     * Writes nomCle = valeurEcrite into section [nomSection] of the INI file (UTF-8). The file and its folders are created when
     * missing; other sections, keys and lines are kept as they were; a missing section is added at the end.
     */
    public static void iniEcrit(String nomSection, WDObjet nomCle, WDObjet valeurEcrite, String fichierIni) {
        String section = nomSection == null ? "" : nomSection.trim();
        String cle = nomCle == null ? "" : nomCle.getString().trim();
        String valeur = valeurEcrite == null ? "" : valeurEcrite.getString().replace("\r", " ").replace("\n", " ");
        String nouvelle = cle + "=" + valeur;
        synchronized (VERROU) {
            File f = fichier(fichierIni);
            List<String> lignes = lit(f);
            int[] pos = cherche(lignes, section, cle);
            if (pos[1] >= 0) {
                lignes.set(pos[1], nouvelle);
            } else if (pos[0] >= 0) {
                // after the section's last non-blank line
                int i = pos[0] + 1, dernier = pos[0];
                for (; i < lignes.size() && !estSection(lignes.get(i)); i++) {
                    if (!lignes.get(i).trim().isEmpty()) dernier = i;
                }
                lignes.add(dernier + 1, nouvelle);
            } else {
                if (!lignes.isEmpty() && !lignes.get(lignes.size() - 1).trim().isEmpty()) lignes.add("");
                lignes.add("[" + section + "]");
                lignes.add(nouvelle);
            }
            try {
                File dossier = f.getAbsoluteFile().getParentFile();
                if (dossier != null) dossier.mkdirs();
                Files.write(f.toPath(), lignes, StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException("cannot write INI file " + f, e);
            }
        }
    }

    // --- helpers -------------------------------------------------------------------------------

    /** The file named by the path; a '\' (the app sometimes builds paths with it) is taken as a folder separator. */
    private static File fichier(String chemin) {
        File f = new File((chemin == null ? "" : chemin).replace('\\', '/'));
        // A relative path is taken from the app's data folder, its current folder on the device.
        return f.isAbsolute() ? f : new File(WDAPIFichier.fRepDonnees().getString(), f.getPath());
    }

    private static List<String> lit(File f) {
        if (!f.isFile()) return new ArrayList<>();
        try {
            String texte = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            if (texte.startsWith("\uFEFF")) texte = texte.substring(1);
            List<String> lignes = new ArrayList<>();
            for (String l : texte.split("\r\n|\r|\n", -1)) lignes.add(l);
            if (!lignes.isEmpty() && lignes.get(lignes.size() - 1).isEmpty()) lignes.remove(lignes.size() - 1);
            return lignes;
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private static boolean estSection(String ligne) {
        String t = ligne.trim();
        return t.startsWith("[") && t.indexOf(']') > 0;
    }

    private static String nomSection(String ligne) {
        String t = ligne.trim();
        return t.substring(1, t.indexOf(']')).trim();
    }

    /** {index of the section header or -1, index of the key's line or -1}. */
    private static int[] cherche(List<String> lignes, String section, String cle) {
        String s = section == null ? "" : section.trim();
        String k = cle == null ? "" : cle.trim();
        int[] pos = {-1, -1};
        boolean dedans = false;
        for (int i = 0; i < lignes.size(); i++) {
            String l = lignes.get(i);
            if (estSection(l)) {
                if (dedans) break;
                dedans = nomSection(l).equalsIgnoreCase(s);
                if (dedans) pos[0] = i;
                continue;
            }
            if (!dedans) continue;
            String t = l.trim();
            if (t.startsWith(";") || t.startsWith("#")) continue;
            int egal = l.indexOf('=');
            if (egal >= 0 && l.substring(0, egal).trim().equalsIgnoreCase(k)) {
                pos[1] = i;
                break;
            }
        }
        return pos;
    }
}
