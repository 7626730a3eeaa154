/*
 * Filters the Horns shown by AdaptadorHorns. The full vector is kept aside, and every setter
 * rebuilds mVectorHorns together with a parallel list of original indices. Filtered positions can
 * then be mapped back to the full vector for reading, ids and deletion.
 */
package dev.com.jongewaard.warhorn.adapter;

import android.content.Context;

import dev.com.jongewaard.warhorn.model.Horns;

import java.util.Vector;

public class AdaptadorHornsFiltro extends AdaptadorHorns {

    private String busqueda = "";
    private String genero = "";
    private boolean reales = false;
    private boolean fantasia = false;
    private Vector<Horns> vectorSinFiltro;
    private Vector<Integer> indiceFiltro;

    public AdaptadorHornsFiltro(Context contexto, Vector<Horns> vectorHorns) {
        super(contexto, vectorHorns);
        vectorSinFiltro = vectorHorns;
        recalculaFiltro();
    }

    public void setBusqueda(String busqueda) {
        this.busqueda = busqueda.toLowerCase();
        recalculaFiltro();
    }

    public void setGenero(String genero) {
        this.genero = genero;
        recalculaFiltro();
    }

    public void setReales(boolean reales) {
        this.reales = reales;
        recalculaFiltro();
    }

    public void setFantasia(boolean fantasia) {
        this.fantasia = fantasia;
        recalculaFiltro();
    }

    /**
     * An item passes when its lower-cased title contains busqueda and its genero starts with
     * genero (an empty genero matches every item). For each of reales and fantasia that is on, the
     * item's own flag must also be set. For example, busqueda "war" with reales on keeps only real
     * horns whose title contains war.
     */
    public void recalculaFiltro() {
        mVectorHorns = new Vector<>();
        indiceFiltro = new Vector<>();
        for (int i = 0; i < vectorSinFiltro.size(); ++i) {
            Horns horns = vectorSinFiltro.elementAt(i);
            if (
                    ( horns.titulo.toLowerCase().contains(busqueda) ) &&
                    ( horns.genero.startsWith(genero) )
                ){
                if (
                        ( !reales || (reales && horns.reales) ) &&
                        ( !fantasia || (fantasia && horns.fantasia) )
                    ){
                    mVectorHorns.add(horns);
                    indiceFiltro.add(i);
                }
            }
        }
    }

    public Horns getItem(int position) {
        return vectorSinFiltro.elementAt(indiceFiltro.elementAt(position));
    }

    public long getItemId(int position) {
        return indiceFiltro.elementAt(position);
    }

    /**
     * Removes by original index from the full vector, which is the same Vector the caller passed
     * in. insertar puts new items at index 0, shifting every stored index by one, so both methods
     * recompute the filter.
     */
    public void borrar(int posicion) {
        vectorSinFiltro.remove((int) getItemId(posicion));
        recalculaFiltro();
    }

    public void insertar(Horns horns) {
        vectorSinFiltro.add(0, horns);
        recalculaFiltro();
    }
}
