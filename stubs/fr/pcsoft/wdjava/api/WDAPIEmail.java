// Stand-in for the runtime's mail structure and emailLanceAppli: hands the mail to the device's mail app as an ACTION_SEND intent.
package fr.pcsoft.wdjava.api;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.Ecran;
import java.util.ArrayList;
import java.util.List;

public class WDAPIEmail {
    /** The recipients, indexed from 1: Destinataire.get(i) is an assignable string. */
    public static WDObjet Destinataire = new Liste();
    /** How many of the recipients are used (0: every non-empty one). */
    public static WDObjet NbDestinataire = new WDEntier();
    public static WDObjet Sujet = new WDChaineA();
    public static WDObjet Message = new WDChaineA();

    /**
     * Opens the device's mail app with the prepared mail: an ACTION_SEND intent (type message/rfc822) carrying the
     * recipients (EXTRA_EMAIL), the subject (EXTRA_SUBJECT) and the text (EXTRA_TEXT), started from the application
     * context with FLAG_ACTIVITY_NEW_TASK. Sending is left to the user. Without a mail app (or outside an Android
     * application) nothing happens.
     */
    public static void emailLanceAppli() {
        int nb = NbDestinataire.getInt();
        List<String> adresses = new ArrayList<>();
        List<WDObjet> elements = ((Liste) Destinataire).elements;
        int fin = nb > 0 ? Math.min(nb, elements.size()) : elements.size();
        for (int i = 0; i < fin; i++) {
            String a = elements.get(i).getString().trim();
            if (!a.isEmpty()) adresses.add(a);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, adresses.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_SUBJECT, Sujet.getString());
        intent.putExtra(Intent.EXTRA_TEXT, Message.getString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application app = Ecran.application();
        if (app == null) return;
        try {
            app.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no mail app on the device: the caller's dialog already shows the values to pass on by hand
        }
    }

    /** An indexed holder: element i (from 1) exists as soon as it is asked for. Its own value is the first element. */
    private static final class Liste extends WDObjet {
        final List<WDObjet> elements = new ArrayList<>();

        @Override
        public WDObjet get(int indice) {
            if (indice < 1) throw new IndexOutOfBoundsException("index " + indice + " (indexes start at 1)");
            while (elements.size() < indice) elements.add(new WDChaineA());
            return elements.get(indice - 1);
        }

        @Override
        public Object getValeurInterne() { return elements.isEmpty() ? "" : elements.get(0).getValeurInterne(); }

        @Override
        public void setValeurInterne(Object v) { get(1).setValeurInterne(v); }
    }
}
