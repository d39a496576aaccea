// Stand-in for the runtime's invalid query exception, declared by the generated query trees.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {
}
