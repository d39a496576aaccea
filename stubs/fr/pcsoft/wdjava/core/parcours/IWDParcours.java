// Stand-in for the runtime's FOR EACH browse: testParcours() steps to the next row, finParcours() ends the browse.
package fr.pcsoft.wdjava.core.parcours;

public interface IWDParcours {
    /** Moves to the next row and makes it current; false when there is none left. */
    boolean testParcours();

    /** Ends the browse. */
    void finParcours();
}
