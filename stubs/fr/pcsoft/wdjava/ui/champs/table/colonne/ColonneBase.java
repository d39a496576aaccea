// Stand-in plumbing for the runtime's table columns: a column reads and writes its cell in the table's current row; the setters the generated code calls on the text columns.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import java.util.List;

/** A column's own view is its title in the table's header row; its cells belong to the table. */
public abstract class ColonneBase extends ChampBase {
    private WDTable table;
    private int indice;
    private TextView titre;
    private String texteTitre = "";
    private int typeSaisie;

    @Override
    protected View creerVueChamp(Context c) {
        titre = new TextView(c);
        titre.setText(texteTitre);
        return titre;
    }

    /** The table places the column (ajouterColonne). */
    public final void attacherColonne(WDTable t, int i) {
        table = t;
        indice = i;
    }

    public final int indiceColonne() { return indice; }

    public final WDTable tableColonne() { return table; }

    public final String titreColonne() { return texteTitre; }

    public final int typeColonne() { return typeSaisie; }

    /** Entry into a cell of this column (hook). */
    public void evenementEntreeColonne() { }

    /** Exit from a cell of this column (hook). */
    public void evenementSortieColonne() { }

    /** Runs a cell event of this column through the dispatcher. */
    public final void declencherColonne(Runnable r) { declencherChamp(r); }

    @Override
    public Object getValeurInterne() { return table == null ? "" : table.celluleTable(indice); }

    @Override
    public void setValeurInterne(Object v) { if (table != null) table.ecrireCelluleTable(indice, valeurDe(v)); }

    @Override
    public void rafraichirChamp() {
        super.rafraichirChamp();
        if (table != null) table.rafraichirColonnesTable();
    }

    /** repriseSaisie on a column: the focus goes to its cell in the current row. */
    @Override
    public void focaliserChamp() { if (table != null) table.focaliserCelluleTable(indice); }

    @Override
    public void decrireChamp(List<String> lignes) { }

    // --- generated setters ---------------------------------------------------------------------------------
    public void initialiserObjet() { }
    protected void initChampAssocie() { }
    public void setFenetre(WDFenetre fenetre) { fixerFenetreChamp(fenetre); }
    public void setQuid(long p0) { }
    public void setNom(String nom) { nommerChamp(nom); }
    public void setType(int p0) { }
    public void setMenuContextuelSysteme() { }
    public void setNote(String p0) { }
    public void setEtatInitial(int etat) { etatChamp(etat); }
    public void setLargeurInitiale(int p0) { }
    public void setTitre(String texte) {
        texteTitre = texte == null ? "" : texte;
        vueChamp();
        titre.setText(texteTitre);
    }
    public void setLargeurMin(int p0) { }
    public void setVisibleInitial(boolean visible) { visibiliteChamp(visible); }
    public void setTriable(boolean p0) { }
    public void setDeplacable(boolean p0) { }
    public void setTauxAncrageLargeur(int p0) { }
    public void setAjustable(boolean p0) { }
    public void setAvecRecherche(boolean p0) { }
    public void setDessinBandeauSelection(boolean p0) { }
    public void terminerInitialisation() { }
    public void setCadrageHorizontal(int p0) { }
    public void setCadrageVertical(int p0) { }
    public void setMotDePasse(boolean p0) { }
    public void setTaille(int p0) { }
    public void setEffacementAutomatique(boolean p0) { }
    public void setFinSaisieAutomatique(boolean p0) { }
    public void setTypeSaisie(int typeSaisie) { this.typeSaisie = typeSaisie; }
    public void setEllipse(int p0) { }
    public void setMiseABlancSiZero(boolean p0) { }
    public void setPoliceColonne(Object p0) { }
    public void setMasqueSaisie(WDObjet p0) { }
    public void setMasqueAffichage(WDObjet p0) { }
}
