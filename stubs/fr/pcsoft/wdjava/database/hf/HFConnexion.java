// Stand-in plumbing for the runtime's data layer: the one JDBC connection to the H2 server, the registered queries and the record buffers.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.Ecran;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HFConnexion {
    private static Connection connexion;
    private static int generation;
    private static String analyse;
    private static boolean creationAutomatique;
    private static final Map<String, WDDescRequeteWDR> requetes = new HashMap<>();
    private static final Map<String, j> fichiers = new HashMap<>();

    /** The record locks of every connected device (j.bloque): kept by the server while the database is open, outside the app's data model. */
    static final String VERROUS = "HF_VERROUS";

    private HFConnexion() { }

    /** Registers a query under its logical name (case- and accent-insensitive). */
    public static synchronized void ajouterRequete(WDDescRequeteWDR r) { requetes.put(normalise(r.getNomLogique()), r); }

    /** The data model's name (an Android raw resource); when creationAutomatique, {@link #ouvre} runs it. */
    public static synchronized void setAnalyse(String nom, boolean creationAuto) { analyse = nom; creationAutomatique = creationAuto; }

    /**
     * Connects to {@code jdbc:h2:tcp://adresse:port/base}, creates the missing tables of the data model (when asked and
     * when an Android application is there) and makes it the connection of every file and query. False on failure;
     * the previous connection is closed in any case.
     */
    public static synchronized boolean ouvre(String adresse, int port, String utilisateur, String motDePasse, String base) {
        ferme();
        Connection c = null;
        try {
            c = DriverManager.getConnection("jdbc:h2:tcp://" + adresse + ":" + port + "/" + base,
                    utilisateur == null ? "" : utilisateur, motDePasse == null ? "" : motDePasse);
            try (Statement st = c.createStatement()) {
                st.execute("CREATE GLOBAL TEMPORARY TABLE IF NOT EXISTS " + VERROUS + " (FICHIER VARCHAR(100), CLE VARCHAR(255), SESSION_ID INT, PRIMARY KEY (FICHIER, CLE))");
            }
            if (creationAutomatique && analyse != null && !analyse.isEmpty()) {
                String script = lectureRessource(analyse);
                if (script != null) executeScript(c, script);
            }
        } catch (Exception e) {
            if (c != null) try { c.close(); } catch (SQLException ignore) { }
            return false;
        }
        connexion = c;
        generation++;
        return true;
    }

    /** Closes the current connection (the buffers forget their records). */
    public static synchronized void ferme() {
        if (connexion != null) {
            try { connexion.close(); } catch (SQLException ignore) { }
            connexion = null;
            generation++;
        }
    }

    /** The open connection; fails when none. */
    public static synchronized Connection getConnexion() {
        if (connexion == null) throw new IllegalStateException("no database connection (HFConnexion.ouvre / hOuvreConnexion not called or failed)");
        return connexion;
    }

    static int getGeneration() { return generation; }

    static synchronized WDDescRequeteWDR requete(String nom) { return requetes.get(normalise(nom)); }

    /** The one buffer for a table or query name. */
    public static synchronized j fichier(String nom) { return fichiers.computeIfAbsent(normalise(nom), j::new); }

    static String normalise(String s) {
        return Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    // --- data model script --------------------------------------------------------------------------------------

    /** Runs a script: "--" comments dropped, statements end with ";" at line end. */
    static void executeScript(Connection c, String script) throws SQLException {
        StringBuilder cur = new StringBuilder();
        List<String> instructions = new ArrayList<>();
        for (String ligne : script.split("\r?\n")) {
            String l = sansCommentaire(ligne).stripTrailing();
            if (l.endsWith(";")) {
                cur.append(l, 0, l.length() - 1);
                instructions.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(l).append('\n');
            }
        }
        instructions.add(cur.toString());
        try (Statement st = c.createStatement()) {
            for (String sql : instructions) if (!sql.isBlank()) st.execute(sql);
        }
    }

    private static String sansCommentaire(String ligne) {
        boolean chaine = false;
        for (int i = 0; i < ligne.length(); i++) {
            char ch = ligne.charAt(i);
            if (ch == '\'') chaine = !chaine;
            else if (!chaine && ch == '-' && i + 1 < ligne.length() && ligne.charAt(i + 1) == '-') return ligne.substring(0, i);
        }
        return ligne;
    }

    /** Android-only code kept apart, so that this class loads where Android is absent. */
    private static final class Ressource {
        static String lit(String nom) throws IOException {
            android.app.Application app = Ecran.application();
            if (app == null) return null;
            int id = app.getResources().getIdentifier(nom, "raw", app.getPackageName());
            if (id == 0) throw new IOException("data model resource raw/" + nom + " not found");
            try (InputStream in = app.getResources().openRawResource(id)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        }
    }

    /** The raw resource's text, null where no Android application runs (plain JVM). */
    static String lectureRessource(String nom) throws IOException {
        try {
            return Ressource.lit(nom);
        } catch (LinkageError e) {
            return null;
        }
    }

    // --- values: SQL type <-> value kinds ------------------------------------------------------------------------

    static final char ENTIER = 'N', DECIMAL = 'D', BOOLEEN = 'B', TEXTE = 'S';

    static char genre(int sqlType) {
        switch (sqlType) {
            case Types.BIGINT: case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: return ENTIER;
            case Types.DECIMAL: case Types.NUMERIC: case Types.DOUBLE: case Types.FLOAT: case Types.REAL: return DECIMAL;
            case Types.BOOLEAN: case Types.BIT: return BOOLEEN;
            default: return TEXTE;
        }
    }

    /** A column's value: NULL reads as 0, false or "" by kind. */
    static Object lit(ResultSet rs, int i, char genre) throws SQLException {
        switch (genre) {
            case ENTIER: return rs.getLong(i);
            case DECIMAL: { BigDecimal b = rs.getBigDecimal(i); return b == null ? BigDecimal.ZERO : b; }
            case BOOLEEN: return rs.getBoolean(i);
            default: { String s = rs.getString(i); return s == null ? "" : s; }
        }
    }

    static Object zero(char genre) {
        switch (genre) {
            case ENTIER: return 0L;
            case DECIMAL: return BigDecimal.ZERO;
            case BOOLEEN: return Boolean.FALSE;
            default: return "";
        }
    }

    /** Converts any value (a WDObjet, a value kind, a Java number) to the kind of a column. */
    static Object convertit(Object v, char genre) {
        WDObjet o = new WDObjet();
        o.setValeurInterne(v instanceof WDObjet ? ((WDObjet) v).getValeurInterne() : v);
        switch (genre) {
            case ENTIER: return o.getLong();
            case DECIMAL: return o.getBigDecimal();
            case BOOLEEN: return o.getBoolean();
            default: return o.getString();
        }
    }

    static void lie(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v instanceof Long) ps.setLong(i, (Long) v);
        else if (v instanceof BigDecimal) ps.setBigDecimal(i, (BigDecimal) v);
        else if (v instanceof Boolean) ps.setBoolean(i, (Boolean) v);
        else if (v == null) ps.setNull(i, Types.VARCHAR);
        else ps.setString(i, v.toString());
    }

    static String q(String identifiant) { return "\"" + identifiant.replace("\"", "\"\"") + "\""; }
}
