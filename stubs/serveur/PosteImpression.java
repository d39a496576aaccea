// Stand-in: the shop's PC program that prints the PDA's requests (impressionpda rows); it marks each one printed and logs it.
package serveur;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Polls {@code impressionpda} every 200 ms in a daemon thread: each pending request is logged and set printed. */
public final class PosteImpression {
    private static final long PAUSE_MS = 200;

    private final String url;
    private final String utilisateur;
    private final String motDePasse;
    private final Thread fil;
    private volatile boolean actif = true;
    private Connection connexion;

    private PosteImpression(String url, String utilisateur, String motDePasse) {
        this.url = url;
        this.utilisateur = utilisateur;
        this.motDePasse = motDePasse;
        this.fil = new Thread(this::boucle, "poste-impression");
        this.fil.setDaemon(true);
    }

    /** Starts polling the database at {@code url} (e.g. {@code jdbc:h2:tcp://127.0.0.1:<port>/<base>}). */
    public static PosteImpression demarre(String url, String utilisateur, String motDePasse) {
        PosteImpression poste = new PosteImpression(url, utilisateur, motDePasse);
        poste.fil.start();
        return poste;
    }

    /** Stops polling and closes the connection. */
    public void arrete() {
        actif = false;
        fil.interrupt();
        try {
            fil.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void boucle() {
        while (actif) {
            try {
                imprimeEnAttente();
            } catch (SQLException e) {
                // Database or table not there yet, or connection lost: try again at the next poll.
                if (!valide()) {
                    ferme();
                }
            }
            try {
                Thread.sleep(PAUSE_MS);
            } catch (InterruptedException e) {
                break;
            }
        }
        ferme();
    }

    private void imprimeEnAttente() throws SQLException {
        if (connexion == null) {
            connexion = DriverManager.getConnection(url, utilisateur, motDePasse);
        }
        try (PreparedStatement lecture = connexion.prepareStatement(
                "SELECT IDIMPRESSIONPDA, NOMIMPRIMANTE, NOMFORMAT, REFERENCE, QETIQUETTE FROM IMPRESSIONPDA"
                        + " WHERE IMPRESSIONREALISEE = ? ORDER BY IDIMPRESSIONPDA");
                PreparedStatement marque = connexion.prepareStatement(
                        "UPDATE IMPRESSIONPDA SET IMPRESSIONREALISEE = ? WHERE IDIMPRESSIONPDA = ? AND IMPRESSIONREALISEE = ?")) {
            lecture.setInt(1, 0);
            try (ResultSet rs = lecture.executeQuery()) {
                while (rs.next()) {
                    marque.setInt(1, 1);
                    marque.setLong(2, rs.getLong(1));
                    marque.setInt(3, 0);
                    if (marque.executeUpdate() == 1) {
                        System.out.println("print request " + rs.getLong(1) + ": printer=" + rs.getString(2)
                                + " format=" + rs.getString(3) + " reference=" + rs.getString(4)
                                + " quantity=" + rs.getInt(5));
                    }
                }
            }
        }
    }

    private boolean valide() {
        try {
            return connexion != null && connexion.isValid(1);
        } catch (SQLException e) {
            return false;
        }
    }

    private void ferme() {
        if (connexion != null) {
            try {
                connexion.close();
            } catch (SQLException e) {
                // already gone
            }
            connexion = null;
        }
    }
}
