// Stand-in for the runtime's date and time functions: dates are 'YYYYMMDD' strings, times 'HHMMSSCC' (CC = hundredths).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

public class WDAPIDate {
    private static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

    /** Today's date, 'YYYYMMDD'. */
    public static WDObjet dateSys() {
        return new WDChaineA(LocalDate.now().format(AAAAMMJJ));
    }

    /** True when the value is a real date written 'YYYYMMDD' (false for "", garbage or an impossible day). */
    public static WDObjet dateValide(WDObjet date) {
        String s = date == null ? "" : date.getString().trim();
        if (!s.matches("\\d{8}")) return new WDBooleen(false);
        try {
            LocalDate.parse(s, AAAAMMJJ);
            return new WDBooleen(true);
        } catch (DateTimeParseException e) {
            return new WDBooleen(false);
        }
    }

    /** 'YYYYMMDD' (or a longer date-time starting with it) written 'DD/MM/YYYY'; "" stays "", anything else is returned unchanged. */
    public static WDObjet dateVersChaine(WDObjet date) {
        String s = date == null ? "" : date.getString().trim();
        if (s.length() >= 8 && s.substring(0, 8).matches("\\d{8}") && s.substring(8).matches("\\d*")) {
            return new WDChaineA(s.substring(6, 8) + "/" + s.substring(4, 6) + "/" + s.substring(0, 4));
        }
        return new WDChaineA(s);
    }

    /** The time now, 'HHMMSSCC' (CC = hundredths of a second). */
    public static WDObjet heureSys() {
        LocalTime t = LocalTime.now();
        return new WDChaineA(String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000));
    }
}
