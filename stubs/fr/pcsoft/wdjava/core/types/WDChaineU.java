// Stand-in for the runtime's Unicode string type: the same as the ANSI string here (Java strings are Unicode).
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaineA {
    public WDChaineU(String valeur) { super(valeur); }
}
