// Stand-in: H2 TCP server standing in for the shop's network database server (with the print stand-in beside it).
package serveur;

import java.io.File;
import java.sql.SQLException;

import org.h2.tools.Server;

/**
 * Starts H2 as a TCP server; the app reaches it at {@code jdbc:h2:tcp://<address>:<port>/<base>}.
 * Databases live under the data folder and are created at their first connection.
 * Usage: {@code ServeurDonnees <port> <folder> [base [user [password]]]}; base defaults to
 * {@code gestockcbreseau}, user/password (those of the app's ConnexionHFCS.ini) to {@code sa} and empty.
 */
public final class ServeurDonnees {
    private ServeurDonnees() {
    }

    /** Starts the TCP server on the given port, databases under the given folder, and returns it. */
    public static Server demarre(int port, String dossier) throws SQLException {
        // H2 refuses database paths that are implicitly relative: the folder is made absolute.
        String base = new File(dossier).getAbsolutePath();
        return Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", base, "-ifNotExists").start();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ServeurDonnees <port> <folder> [base [user [password]]]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        String base = args.length > 2 ? args[2] : "gestockcbreseau";
        String utilisateur = args.length > 3 ? args[3] : "sa";
        String motDePasse = args.length > 4 ? args[4] : "";
        Server serveur = demarre(port, args[1]);
        System.out.println("database server: " + serveur.getURL() + ", folder " + args[1]);
        // IFEXISTS: the print stand-in waits for the app to create the database instead of creating it itself.
        PosteImpression.demarre("jdbc:h2:tcp://127.0.0.1:" + port + "/" + base + ";IFEXISTS=TRUE", utilisateur, motDePasse);
        Thread.currentThread().join();
    }
}
