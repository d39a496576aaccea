// Stand-in for the runtime's barcode capture: the "camera" returns the code a driver (a test) put in front of it beforehand.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import java.util.concurrent.atomic.AtomicReference;

public class WDAPICodeBarres {
    private static final AtomicReference<String> DEVANT_CAMERA = new AtomicReference<>();

    /**
     * Captures a barcode: a barcode object holding the code placed in front of the camera with presenteCode (which
     * the capture consumes), or an empty code when none was placed (the user cancelled). The error flag
     * WDObjet.ErreurDetectee is left false: a capture never fails.
     */
    public static WDObjet cbCapture() {
        String code = DEVANT_CAMERA.getAndSet(null);
        WDObjet.ErreurDetectee.setValeur(false);
        WDCodeBarres cb = new WDCodeBarres();
        cb.setValeurInterne(code == null ? "" : code);
        return new WDInstance(cb);
    }

    /** Puts a code in front of the camera for the next cbCapture (null takes it away). Replaces any code not yet captured. */
    public static void presenteCode(String code) {
        DEVANT_CAMERA.set(code);
    }
}
