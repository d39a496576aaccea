// Stand-in for the runtime's "not allocated yet" placeholder: the value a variable holds before its window declares it.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {
    public static WDVarNonAllouee ref = new WDVarNonAllouee();

    @Override
    public void setValeurInterne(Object v) {
        throw new IllegalStateException("variable used before its declaration");
    }
}
