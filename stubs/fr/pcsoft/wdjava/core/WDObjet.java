// Stand-in for the runtime's root value type: every variable, item and control the app handles is a WDObjet.
// A value is dynamic: a string, a whole number (Long), an exact decimal (BigDecimal) or a boolean; operations
// convert between them as the language does (a string is a number in arithmetic, an empty string is 0).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class WDObjet {
    /** Set by the device functions (barcode capture) when they fail; false otherwise. */
    public static WDObjet ErreurDetectee = new WDBooleen(false);

    // --- value model: subclasses keep the value; this base is a plain holder -------------------
    private Object valeur = "";

    /** The current value: String, Long, BigDecimal or Boolean. */
    public Object getValeurInterne() { return valeur; }

    /** Stores a value (already one of the value kinds, or a WDObjet); typed subclasses convert it. */
    public void setValeurInterne(Object v) { valeur = v instanceof WDObjet ? ((WDObjet) v).getValeurInterne() : normalise(v); }

    protected static WDObjet valeur(Object v) {
        WDObjet o = new WDObjet();
        o.valeur = normalise(v);
        return o;
    }

    static Object normalise(Object v) {
        if (v == null) return "";
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Double || v instanceof Float) return new BigDecimal(v.toString());
        if (v instanceof Character) return v.toString();
        return v;
    }

    // --- conversions -------------------------------------------------------------------------
    public String getString() { return chaine(getValeurInterne()); }
    public int getInt() { return (int) getLong(); }
    public long getLong() {
        Object v = nombre(getValeurInterne());
        return v instanceof Long ? (Long) v : ((BigDecimal) v).longValue();
    }
    public BigDecimal getBigDecimal() { return enDecimal(nombre(getValeurInterne())); }
    public boolean getBoolean() {
        Object v = getValeurInterne();
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof String && !estNumerique((String) v)) return !((String) v).isEmpty();
        return nombre(v) instanceof Long ? (Long) nombre(v) != 0 : ((BigDecimal) nombre(v)).signum() != 0;
    }

    public static String chaine(Object v) {
        if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
        if (v instanceof BigDecimal) {
            BigDecimal b = ((BigDecimal) v).stripTrailingZeros();
            return b.scale() < 0 ? b.setScale(0).toPlainString() : b.toPlainString();
        }
        return String.valueOf(v);
    }

    /** The value as a number (Long or BigDecimal): a string reads its leading number, else 0. */
    public static Object nombre(Object v) {
        if (v instanceof Long) return v;
        if (v instanceof BigDecimal) return v;
        if (v instanceof Boolean) return (Boolean) v ? 1L : 0L;
        String s = String.valueOf(v).trim();
        int i = 0;
        StringBuilder sb = new StringBuilder();
        if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+')) sb.append(s.charAt(i++));
        boolean point = false, chiffre = false;
        for (; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) { sb.append(c); chiffre = true; }
            else if ((c == '.' || c == ',') && !point) { point = true; sb.append('.'); }
            else break;
        }
        if (!chiffre) return 0L;
        String t = sb.toString();
        if (t.endsWith(".")) t = t.substring(0, t.length() - 1);
        if (!point || t.indexOf('.') < 0) {
            try { return Long.parseLong(t); } catch (NumberFormatException e) { return new BigDecimal(t); }
        }
        return new BigDecimal(t);
    }

    static boolean estNumerique(String s) {
        return s.trim().matches("[-+]?\\d+([.,]\\d*)?|[-+]?[.,]\\d+");
    }

    private static boolean estNombre(Object v) { return v instanceof Long || v instanceof BigDecimal || v instanceof Boolean; }

    // --- comparisons -------------------------------------------------------------------------
    /** Compares two values: numerically when one is a number and the other a number or a numeric (or empty) string. */
    static int compare(Object a, Object b) {
        boolean na = estNombre(a), nb = estNombre(b);
        if ((na && (nb || (b instanceof String && (estNumerique((String) b) || ((String) b).isEmpty()))))
                || (nb && a instanceof String && (estNumerique((String) a) || ((String) a).isEmpty()))) {
            return enDecimal(nombre(a)).compareTo(enDecimal(nombre(b)));
        }
        return chaine(a).compareTo(chaine(b));
    }
    private static BigDecimal enDecimal(Object n) { return n instanceof Long ? BigDecimal.valueOf((Long) n) : (BigDecimal) n; }

    public boolean opEgal(boolean operande) { return getBoolean() == operande; }
    public boolean opEgal(String operande) { return compare(getValeurInterne(), operande) == 0; }
    public boolean opEgal(int operande) { return compare(getValeurInterne(), (long) operande) == 0; }
    public boolean opEgal(WDObjet operande) { return compare(getValeurInterne(), operande.getValeurInterne()) == 0; }
    public boolean opDiff(String operande) { return !opEgal(operande); }
    public boolean opDiff(int operande) { return !opEgal(operande); }
    public boolean opDiff(WDObjet operande) { return !opEgal(operande); }
    public boolean opInf(int operande) { return compare(getValeurInterne(), (long) operande) < 0; }
    public boolean opInf(WDObjet operande) { return compare(getValeurInterne(), operande.getValeurInterne()) < 0; }
    public boolean opInfEgal(WDObjet operande) { return compare(getValeurInterne(), operande.getValeurInterne()) <= 0; }
    public boolean opSup(int operande) { return compare(getValeurInterne(), (long) operande) > 0; }
    public boolean opSup(WDObjet operande) { return compare(getValeurInterne(), operande.getValeurInterne()) > 0; }
    public boolean opSupEgal(int operande) { return compare(getValeurInterne(), (long) operande) >= 0; }
    public boolean opSupEgal(WDObjet operande) { return compare(getValeurInterne(), operande.getValeurInterne()) >= 0; }

    // --- arithmetic --------------------------------------------------------------------------
    private static final MathContext PRECISION = MathContext.DECIMAL128;

    private static WDObjet calcule(Object a, Object b, char op) {
        Object x = nombre(a), y = nombre(b);
        if (x instanceof Long && y instanceof Long && op != '/') {
            long l = (Long) x, r = (Long) y;
            switch (op) {
                case '+': return valeur(Math.addExact(l, r));
                case '-': return valeur(Math.subtractExact(l, r));
                case '*': return valeur(Math.multiplyExact(l, r));
                default: return valeur(l % r);
            }
        }
        BigDecimal l = enDecimal(x), r = enDecimal(y);
        switch (op) {
            case '+': return valeur(l.add(r));
            case '-': return valeur(l.subtract(r));
            case '*': return valeur(l.multiply(r));
            case '/': return valeur(l.divide(r, PRECISION));
            default: return valeur(l.remainder(r));
        }
    }

    /** A string on the left concatenates; otherwise numbers add. */
    public WDObjet opPlus(WDObjet operande) { return plus(operande.getValeurInterne()); }
    public WDObjet opPlus(String operande) { return plus(operande); }
    public WDObjet opPlus(int operande) { return plus((long) operande); }
    private WDObjet plus(Object b) {
        Object a = getValeurInterne();
        if (a instanceof String) return valeur(a + chaine(b));
        return calcule(a, b, '+');
    }
    public WDObjet opMoins(WDObjet operande) { return calcule(getValeurInterne(), operande.getValeurInterne(), '-'); }
    public WDObjet opMoins(int operande) { return calcule(getValeurInterne(), (long) operande, '-'); }
    public WDObjet opMult(WDObjet operande) { return calcule(getValeurInterne(), operande.getValeurInterne(), '*'); }
    public WDObjet opMult(int operande) { return calcule(getValeurInterne(), (long) operande, '*'); }
    public WDObjet opDiv(WDObjet operande) { return calcule(getValeurInterne(), operande.getValeurInterne(), '/'); }
    public WDObjet opDiv(int operande) { return calcule(getValeurInterne(), (long) operande, '/'); }
    public WDObjet opMod(WDObjet operande) { return calcule(getValeurInterne(), operande.getValeurInterne(), '%'); }
    public WDObjet opMod(int operande) { return calcule(getValeurInterne(), (long) operande, '%'); }
    public void opInc() { setValeurInterne(calcule(getValeurInterne(), 1L, '+').getValeurInterne()); }

    // --- assignment ----------------------------------------------------------------------------
    public void setValeur(WDObjet valeur) { setValeurInterne(valeur.getValeurInterne()); }
    public void setValeur(boolean valeur) { setValeurInterne(valeur); }
    public void setValeur(int valeur) { setValeurInterne((long) valeur); }
    public void setValeur(String valeur) { setValeurInterne(valeur); }

    // --- strings -------------------------------------------------------------------------------
    /** The character at a 1-based position, "" outside the string. */
    public WDObjet extraireChaine(int position) {
        String s = getString();
        return valeur(position >= 1 && position <= s.length() ? s.substring(position - 1, position) : "");
    }

    /** Properties and indexed access belong to the types that have them. */
    public WDObjet getProp(EWDPropriete propriete) { throw new UnsupportedOperationException(getClass().getName() + " has no property " + propriete); }
    public WDObjet get(int indice) { throw new UnsupportedOperationException(getClass().getName() + " is not indexed"); }

    @Override
    public String toString() { return getString(); }

    /** A number (Long or BigDecimal) rounded to the decimals, halves away from zero; a whole number stays as it is for decimales >= 0. */
    public static Object arrondi(Object n, int decimales) {
        return n instanceof Long && decimales >= 0 ? n : enDecimal(n).setScale(decimales, RoundingMode.HALF_UP);
    }
}
