// Stand-in for the runtime's item key handle: just the name of an item (column) used as a search or browse key.
package fr.pcsoft.wdjava.database.hf;

public class k {
    private final String nom;

    public k(String nom) { this.nom = nom; }

    public String getNom() { return nom; }

    @Override
    public String toString() { return nom; }
}
