// Stand-in for the runtime's system functions: the device identifiers (sysIdentifiant, sysIMEI) as Android gives them.
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.fenetre.Ecran;

public class WDAPISys {
    /** Android's own device identifier (Settings.Secure.ANDROID_ID), "" when there is none or no application. */
    public static WDObjet sysIdentifiant() {
        return new WDChaineA(androidId());
    }

    /**
     * The phone's IMEI when the app is allowed to read it (the option is ignored); otherwise, as on any recent
     * Android without the privileged permission, the device identifier of sysIdentifiant.
     */
    public static WDObjet sysIMEI(String option) {
        String imei = null;
        try {
            Application app = Ecran.application();
            if (app != null && app.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) imei = tm.getImei();
            }
        } catch (RuntimeException | LinkageError e) {
            imei = null; // SecurityException without the privileged permission, or no telephony
        }
        return new WDChaineA(imei == null || imei.isEmpty() ? androidId() : imei);
    }

    private static String androidId() {
        try {
            Application app = Ecran.application();
            if (app == null) return "";
            String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException | LinkageError e) {
            return "";
        }
    }
}
