// Stand-in for the runtime's data file handle: the record buffer of an H2 table, or the rows of an executed query.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One buffer per table or query name. A table buffer holds one record (its columns' values) and the key of the
 * current record (primary key columns, or H2's _ROWID_ for a table without one). A query buffer holds the result
 * rows and the current one. Values are Long (integer columns), BigDecimal (decimal columns), Boolean or String;
 * NULL reads as 0 or "".
 */
public class j {
    private final String nom;
    private int generation = -1;
    private String table;              // quoted schema.table; null until described
    private String[] noms;             // columns (tables) or result labels (queries)
    private char[] genres;
    private boolean[] auto;            // identity columns
    private Object[] defauts;
    private int[] cle;                 // primary key columns; empty: _ROWID_ kept after the columns
    private Map<String, Integer> index;
    private Object[] valeurs;          // the buffer (for a query: the current row)
    private Object[] cleCourante;      // key of the current record, null: none
    private boolean trouve;
    private boolean requete;           // holds an executed query's result
    private List<Object[]> lignes;
    private final Map<String, WDObjet> rubriques = new HashMap<>();

    j(String nom) { this.nom = nom; }

    /** The item of the current record, bound live: reading gives the buffer's value, setValeur writes it. */
    public WDObjet getRubriqueSansCasseNiAccent(String rubrique) {
        return rubriques.computeIfAbsent(HFConnexion.normalise(rubrique), r -> new WDObjet() {
            @Override public Object getValeurInterne() { return lit(r); }
            @Override public void setValeurInterne(Object v) { ecrit(r, v); }
        });
    }

    // --- state ------------------------------------------------------------------------------------------------------

    private void verifie() {
        if (generation != HFConnexion.getGeneration()) {
            generation = HFConnexion.getGeneration();
            table = null; noms = null; valeurs = null; cleCourante = null; trouve = false; requete = false; lignes = null;
        }
    }

    private boolean estRequete() {
        verifie();
        return requete || HFConnexion.requete(nom) != null;
    }

    private Object lit(String item) {
        verifie();
        if (!requete) {
            if (HFConnexion.requete(nom) != null) return "";   // query not executed (or freed)
            decritTable();
        }
        return valeurs[position(item)];
    }

    private void ecrit(String item, Object v) {
        verifie();
        if (!requete) decritTable();
        int i = position(item);
        valeurs[i] = HFConnexion.convertit(v, genres[i]);
    }

    private int position(String item) {
        Integer i = index.get(HFConnexion.normalise(item));
        if (i == null) throw new IllegalArgumentException("no item '" + item + "' in " + nom);
        return i;
    }

    /** Reads the table's columns and key once per connection; the buffer starts with the column defaults. */
    private void decritTable() {
        verifie();
        if (table != null) return;
        if (HFConnexion.requete(nom) != null) throw new IllegalStateException(nom + " is a query, not a data file");
        try {
            DatabaseMetaData md = HFConnexion.getConnexion().getMetaData();
            String schema = null, tab = null;
            try (ResultSet rs = md.getTables(null, null, null, null)) {
                while (rs.next()) {
                    String s = rs.getString("TABLE_SCHEM");
                    if (!"INFORMATION_SCHEMA".equalsIgnoreCase(s) && HFConnexion.normalise(rs.getString("TABLE_NAME")).equals(nom)
                            && (tab == null || "PUBLIC".equalsIgnoreCase(s))) {
                        schema = s;
                        tab = rs.getString("TABLE_NAME");
                    }
                }
            }
            if (tab == null) throw new IllegalStateException("no data file '" + nom + "' in the database");
            List<String> n = new ArrayList<>();
            List<Character> g = new ArrayList<>();
            List<Boolean> a = new ArrayList<>();
            List<Object> d = new ArrayList<>();
            try (ResultSet rs = md.getColumns(null, schema, tab, null)) {
                while (rs.next()) {
                    char genre = HFConnexion.genre(rs.getInt("DATA_TYPE"));
                    n.add(rs.getString("COLUMN_NAME"));
                    g.add(genre);
                    a.add("YES".equalsIgnoreCase(rs.getString("IS_AUTOINCREMENT")));
                    d.add(defaut(rs.getString("COLUMN_DEF"), genre));
                }
            }
            Map<Integer, String> pk = new java.util.TreeMap<>();
            try (ResultSet rs = md.getPrimaryKeys(null, schema, tab)) {
                while (rs.next()) pk.put(rs.getInt("KEY_SEQ"), rs.getString("COLUMN_NAME"));
            }
            noms = n.toArray(new String[0]);
            genres = new char[noms.length];
            auto = new boolean[noms.length];
            defauts = d.toArray();
            index = new HashMap<>();
            for (int i = 0; i < noms.length; i++) {
                genres[i] = g.get(i);
                auto[i] = a.get(i);
                index.put(HFConnexion.normalise(noms[i]), i);
            }
            cle = pk.values().stream().mapToInt(c -> index.get(HFConnexion.normalise(c))).toArray();
            table = HFConnexion.q(schema) + "." + HFConnexion.q(tab);
            raz();
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    private static Object defaut(String def, char genre) {
        if (def != null) {
            String s = def.trim();
            if (s.matches("-?\\d+(\\.\\d+)?")) return HFConnexion.convertit(s, genre);
            if (s.length() >= 2 && s.startsWith("'") && s.endsWith("'")) return HFConnexion.convertit(s.substring(1, s.length() - 1).replace("''", "'"), genre);
            if (s.equalsIgnoreCase("TRUE") || s.equalsIgnoreCase("FALSE")) return HFConnexion.convertit(Boolean.valueOf(s.toLowerCase(Locale.ROOT)), genre);
        }
        return HFConnexion.zero(genre);
    }

    private String select() {
        StringBuilder sb = new StringBuilder("SELECT ");
        for (int i = 0; i < noms.length; i++) sb.append(i > 0 ? ", " : "").append(HFConnexion.q(noms[i]));
        if (cle.length == 0) sb.append(", _ROWID_");
        return sb.append(" FROM ").append(table).toString();
    }

    private String ordreCle() {
        if (cle.length == 0) return "_ROWID_";
        StringBuilder sb = new StringBuilder();
        for (int c : cle) sb.append(sb.length() > 0 ? ", " : "").append(HFConnexion.q(noms[c]));
        return sb.toString();
    }

    private String whereCle() {
        if (cle.length == 0) return " WHERE _ROWID_ = ?";
        StringBuilder sb = new StringBuilder(" WHERE ");
        for (int k = 0; k < cle.length; k++) sb.append(k > 0 ? " AND " : "").append(HFConnexion.q(noms[cle[k]])).append(" = ?");
        return sb.toString();
    }

    private Object[] cleDe(Object[] ligne) {
        if (cle.length == 0) return new Object[] {ligne[noms.length]};
        Object[] k = new Object[cle.length];
        for (int i = 0; i < cle.length; i++) k[i] = ligne[cle[i]];
        return k;
    }

    private List<Object[]> lignesTable(String sql, Object... params) throws SQLException {
        List<Object[]> res = new ArrayList<>();
        try (PreparedStatement ps = HFConnexion.getConnexion().prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) HFConnexion.lie(ps, i + 1, params[i]);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Object[] l = new Object[noms.length + (cle.length == 0 ? 1 : 0)];
                    for (int i = 0; i < noms.length; i++) l[i] = HFConnexion.lit(rs, i + 1, genres[i]);
                    if (cle.length == 0) l[noms.length] = rs.getLong(noms.length + 1);
                    res.add(l);
                }
            }
        }
        return res;
    }

    /** Makes a row (from a search or a browse) the current record. */
    public void charge(Object[] ligne) {
        valeurs = ligne;
        if (!requete) cleCourante = cleDe(ligne);
        trouve = true;
    }

    private static RuntimeException erreur(SQLException e) { return new IllegalStateException(e.getMessage(), e); }

    private static boolean egal(Object a, Object b) {
        return a instanceof BigDecimal ? ((BigDecimal) a).compareTo((BigDecimal) b) == 0 : a.equals(b);
    }

    // --- file functions ----------------------------------------------------------------------------------------------

    /** Loads the first record whose item equals the value (ordered by that item, then the key); see {@link #trouve()}. */
    public void litRecherchePremier(String rubrique, Object valeur) {
        if (estRequete()) {
            trouve = false;
            if (!requete) return;
            int i = position(rubrique);
            Object v = HFConnexion.convertit(valeur, genres[i]);
            for (Object[] l : lignes) if (egal(l[i], v)) { charge(l); return; }
            return;
        }
        decritTable();
        int i = position(rubrique);
        try {
            List<Object[]> r = lignesTable(select() + " WHERE " + HFConnexion.q(noms[i]) + " = ? ORDER BY "
                    + HFConnexion.q(noms[i]) + ", " + ordreCle() + " LIMIT 1", HFConnexion.convertit(valeur, genres[i]));
            if (r.isEmpty()) trouve = false; else charge(r.get(0));
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /** Whether the last search / read / browse step found a record. */
    public boolean trouve() { verifie(); return trouve; }

    /** Inserts the buffer; identity columns (automatic ids) always get a new value from the database, which comes back. */
    public void ajoute() {
        decritTable();
        List<Integer> cols = new ArrayList<>();
        List<String> generes = new ArrayList<>();
        List<Integer> gIdx = new ArrayList<>();
        for (int i = 0; i < noms.length; i++) {
            if (auto[i]) { generes.add(noms[i]); gIdx.add(i); }
            else cols.add(i);
        }
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(table);
        if (cols.isEmpty()) sql.append(" DEFAULT VALUES");
        else {
            sql.append(" (");
            for (int k = 0; k < cols.size(); k++) sql.append(k > 0 ? ", " : "").append(HFConnexion.q(noms[cols.get(k)]));
            sql.append(") VALUES (").append("?, ".repeat(cols.size() - 1)).append("?)");
        }
        Connection c = HFConnexion.getConnexion();
        try (PreparedStatement ps = generes.isEmpty() ? c.prepareStatement(sql.toString())
                : c.prepareStatement(sql.toString(), generes.toArray(new String[0]))) {
            for (int k = 0; k < cols.size(); k++) HFConnexion.lie(ps, k + 1, valeurs[cols.get(k)]);
            ps.executeUpdate();
            if (!generes.isEmpty()) {
                try (ResultSet rs = ps.getGeneratedKeys()) {
                    if (rs.next()) for (int k = 0; k < gIdx.size(); k++) valeurs[gIdx.get(k)] = HFConnexion.lit(rs, k + 1, genres[gIdx.get(k)]);
                }
            }
            if (cle.length == 0) {
                try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SELECT MAX(_ROWID_) FROM " + table)) {
                    rs.next();
                    valeurs = java.util.Arrays.copyOf(valeurs, noms.length + 1);
                    valeurs[noms.length] = rs.getLong(1);
                }
            }
            cleCourante = cleDe(valeurs);
            trouve = true;
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /** Writes the buffer over the current record (identity columns unchanged). */
    public void modifie() {
        decritTable();
        if (cleCourante == null) throw new IllegalStateException("no current record in " + nom + " to modify");
        StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
        List<Integer> cols = new ArrayList<>();
        for (int i = 0; i < noms.length; i++) {
            if (auto[i]) continue;
            sql.append(cols.isEmpty() ? "" : ", ").append(HFConnexion.q(noms[i])).append(" = ?");
            cols.add(i);
        }
        if (cols.isEmpty()) return;
        try (PreparedStatement ps = HFConnexion.getConnexion().prepareStatement(sql + whereCle())) {
            int p = 1;
            for (int i : cols) HFConnexion.lie(ps, p++, valeurs[i]);
            for (Object k : cleCourante) HFConnexion.lie(ps, p++, k);
            if (ps.executeUpdate() == 0) throw new IllegalStateException("the current record of " + nom + " no longer exists");
            if (cle.length > 0) cleCourante = cleDe(valeurs);
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /** Deletes the current record. */
    public void supprime() {
        decritTable();
        if (cleCourante == null) throw new IllegalStateException("no current record in " + nom + " to delete");
        try (PreparedStatement ps = HFConnexion.getConnexion().prepareStatement("DELETE FROM " + table + whereCle())) {
            for (int k = 0; k < cleCourante.length; k++) HFConnexion.lie(ps, k + 1, cleCourante[k]);
            ps.executeUpdate();
            cleCourante = null;
            trouve = false;
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /** Resets the buffer to the column defaults (the current record stays the same). */
    public void raz() {
        verifie();
        if (requete) {
            for (int i = 0; i < noms.length; i++) valeurs[i] = HFConnexion.zero(genres[i]);
            return;
        }
        decritTable();
        Object[] v = new Object[noms.length + (cle.length == 0 ? 1 : 0)];
        System.arraycopy(defauts, 0, v, 0, noms.length);
        if (cle.length == 0 && valeurs != null && valeurs.length > noms.length) v[noms.length] = valeurs[noms.length];
        valeurs = v;
    }

    /** Record count of the table, or row count of the query result. */
    public long nbEnr() {
        if (estRequete()) return requete ? lignes.size() : 0;
        decritTable();
        try (Statement st = HFConnexion.getConnexion().createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + table)) {
            rs.next();
            return rs.getLong(1);
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /**
     * Reads a record again: numero 0 is the current record, another number the table row whose _ROWID_ it is.
     * True when the record is there (it becomes the buffer).
     */
    public boolean relit(long numero) {
        if (estRequete()) return trouve;
        decritTable();
        Object[] k = numero != 0 ? new Object[] {numero} : cleCourante;
        if (k == null) return trouve = false;
        try {
            String where = numero != 0 ? " WHERE _ROWID_ = ?" : whereCle();
            List<Object[]> r = lignesTable(select() + where, k);
            if (r.isEmpty()) return trouve = false;
            charge(r.get(0));
            return true;
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /**
     * Locks the current record for this connection: a row of the stand-in's lock table (HFConnexion.VERROUS) names
     * the record and the H2 session that holds it. False when another session that is still connected holds it;
     * a lock left by a session that ended no longer counts.
     */
    public boolean bloque() {
        String cle = cleVerrou();
        if (cle == null) return false;
        Connection c = HFConnexion.getConnexion();
        try {
            try (PreparedStatement ps = c.prepareStatement("DELETE FROM " + HFConnexion.VERROUS + " WHERE FICHIER = ? AND CLE = ?"
                    + " AND SESSION_ID NOT IN (SELECT SESSION_ID FROM INFORMATION_SCHEMA.SESSIONS)")) {
                ps.setString(1, nom);
                ps.setString(2, cle);
                ps.executeUpdate();
            }
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO " + HFConnexion.VERROUS + " (FICHIER, CLE, SESSION_ID) VALUES (?, ?, SESSION_ID())")) {
                ps.setString(1, nom);
                ps.setString(2, cle);
                ps.executeUpdate();
            } catch (SQLException e) {
                if (e.getErrorCode() != org.h2.api.ErrorCode.DUPLICATE_KEY_1) throw e;
            }
            try (PreparedStatement ps = c.prepareStatement("SELECT SESSION_ID = SESSION_ID() FROM " + HFConnexion.VERROUS + " WHERE FICHIER = ? AND CLE = ?")) {
                ps.setString(1, nom);
                ps.setString(2, cle);
                try (ResultSet rs = ps.executeQuery()) {
                    return rs.next() && rs.getBoolean(1);
                }
            }
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /** Releases this connection's lock on the current record. */
    public void debloque() {
        String cle = cleVerrou();
        if (cle == null) return;
        try (PreparedStatement ps = HFConnexion.getConnexion().prepareStatement("DELETE FROM " + HFConnexion.VERROUS
                + " WHERE FICHIER = ? AND CLE = ? AND SESSION_ID = SESSION_ID()")) {
            ps.setString(1, nom);
            ps.setString(2, cle);
            ps.executeUpdate();
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /** The current record's key as text, null when there is no current table record. */
    private String cleVerrou() {
        if (estRequete()) return null;
        decritTable();
        return cleCourante == null ? null : java.util.Arrays.toString(cleCourante);
    }

    /** The rows a browse walks: a query's result rows, or the table's records whose item equals the value (all when rubrique is null). */
    public List<Object[]> lignesParcours(String rubrique, Object valeur) {
        if (estRequete()) return requete ? new ArrayList<>(lignes) : new ArrayList<>();
        decritTable();
        try {
            if (rubrique == null) return lignesTable(select() + " ORDER BY " + ordreCle());
            int i = position(rubrique);
            return lignesTable(select() + " WHERE " + HFConnexion.q(noms[i]) + " = ? ORDER BY " + HFConnexion.q(noms[i]) + ", " + ordreCle(),
                    HFConnexion.convertit(valeur, genres[i]));
        } catch (SQLException e) {
            throw erreur(e);
        }
    }

    /** End of a browse: no current record found. */
    public void horsParcours() { trouve = false; }

    /** Rows ordered by an item, as maps of lower-case column name to value (for file-bound lists). */
    List<Map<String, Object>> lireTout(String rubrique) {
        List<Object[]> r;
        if (estRequete()) r = requete ? lignes : new ArrayList<>();
        else {
            decritTable();
            try {
                r = lignesTable(select() + " ORDER BY " + (rubrique == null ? "" : HFConnexion.q(noms[position(rubrique)]) + ", ") + ordreCle());
            } catch (SQLException e) {
                throw erreur(e);
            }
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (Object[] l : r) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < noms.length; i++) m.put(noms[i].toLowerCase(Locale.ROOT), l[i]);
            res.add(m);
        }
        return res;
    }

    // --- queries --------------------------------------------------------------------------------------------------

    private static final Pattern PARAM = Pattern.compile("(LIKE\\s+)?(%?)\\{[^{}#]*#(\\d+)\\}(%?)", Pattern.CASE_INSENSITIVE);

    /**
     * Runs the registered query's SQL: each {Name#i} becomes a JDBC parameter bound from params[i];
     * "LIKE %{p}%" and the like become a case-insensitive ILIKE with the % in the bound value. First row current.
     */
    public void executeRequete(WDObjet[] params) {
        verifie();
        WDDescRequeteWDR r = HFConnexion.requete(nom);
        if (r == null) throw new IllegalArgumentException("no query named " + nom);
        Matcher m = PARAM.matcher(r.getCodeSQLOriginal());
        StringBuilder sql = new StringBuilder();
        List<int[]> refs = new ArrayList<>();        // {param index, like?, % before, % after}
        while (m.find()) {
            boolean like = m.group(1) != null;
            m.appendReplacement(sql, Matcher.quoteReplacement(like ? "ILIKE ?" : m.group(2) + "?" + m.group(4)));
            refs.add(new int[] {Integer.parseInt(m.group(3)), like ? 1 : 0, m.group(2).isEmpty() ? 0 : 1, m.group(4).isEmpty() ? 0 : 1});
        }
        m.appendTail(sql);
        try (PreparedStatement ps = HFConnexion.getConnexion().prepareStatement(sql.toString())) {
            ParameterMetaData pmd = ps.getParameterMetaData();
            for (int p = 0; p < refs.size(); p++) {
                int[] ref = refs.get(p);
                Object v = params != null && ref[0] < params.length && params[ref[0]] != null ? params[ref[0]].getValeurInterne() : null;
                if (ref[1] == 1) {
                    String s = WDObjet.chaine(v == null ? "" : v).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
                    v = (ref[2] == 1 ? "%" : "") + s + (ref[3] == 1 ? "%" : "");
                } else if (v != null) {
                    v = HFConnexion.convertit(v, HFConnexion.genre(pmd.getParameterType(p + 1)));
                }
                HFConnexion.lie(ps, p + 1, v);
            }
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData md = rs.getMetaData();
                int n = md.getColumnCount();
                noms = new String[n];
                genres = new char[n];
                index = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    noms[i] = md.getColumnLabel(i + 1);
                    genres[i] = HFConnexion.genre(md.getColumnType(i + 1));
                    index.putIfAbsent(HFConnexion.normalise(noms[i]), i);
                }
                lignes = new ArrayList<>();
                while (rs.next()) {
                    Object[] l = new Object[n];
                    for (int i = 0; i < n; i++) l[i] = HFConnexion.lit(rs, i + 1, genres[i]);
                    lignes.add(l);
                }
            }
        } catch (SQLException e) {
            throw erreur(e);
        }
        requete = true;
        table = null;
        cleCourante = null;
        if (lignes.isEmpty()) {
            valeurs = new Object[noms.length];
            raz();
            trouve = false;
        } else {
            charge(lignes.get(0));
        }
    }

    /** Frees a query's result. */
    public void annuleDeclaration() {
        verifie();
        if (!requete) return;
        requete = false;
        lignes = null;
        noms = null;
        valeurs = null;
        trouve = false;
    }
}
