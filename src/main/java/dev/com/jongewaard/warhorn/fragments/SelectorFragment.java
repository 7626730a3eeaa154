/*
 * Builds the horn list as a RecyclerView over the adapter held by Aplicacion, so every instance of
 * this fragment shows and edits the same data. A tap opens the horn's detail through MainActivity.
 * A long press offers a dialog to delete the row or insert its horn again. The search box narrows
 * the adapter on each keystroke. The fragment also adds toolbar items for searching and for
 * reopening the last visited horn.
 */
package dev.com.jongewaard.warhorn.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.com.jongewaard.warhorn.R;
import dev.com.jongewaard.warhorn.activities.Aplicacion;
import dev.com.jongewaard.warhorn.activities.MainActivity;
import dev.com.jongewaard.warhorn.adapter.AdaptadorHornsFiltro;

/**
 * The horn list, over the application's shared adapter.
 */
public class SelectorFragment extends Fragment {

    private MainActivity actividad;
    private RecyclerView recyclerView;
    private AdaptadorHornsFiltro adaptador;

    @Override
    public View onCreateView(LayoutInflater inflador, ViewGroup contenedor, Bundle savedInstanceState) {
        actividad = (MainActivity) getActivity();
        // The adapter outlives this fragment, so its listeners are replaced every time the view is
        // created. The new listeners capture this fragment's recyclerView and actividad.
        adaptador = ((Aplicacion) actividad.getApplication()).getAdaptador();
        // Without this call, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);

        recyclerView = new RecyclerView(actividad);
        recyclerView.setLayoutManager(new LinearLayoutManager(actividad));

        // The listeners reach only rows created afterwards, so they are set before the adapter.
        adaptador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int posicion = recyclerView.getChildAdapterPosition(v);
                // The RecyclerView gives the row's place in the adapter, and the adapter turns
                // that place into the id that mostrarDetalle takes.
                actividad.mostrarDetalle((int) adaptador.getItemId(posicion));
            }
        });
        adaptador.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Read when an option is picked, so it names the row as it was at the long press.
                final int posicion = recyclerView.getChildAdapterPosition(v);
                new AlertDialog.Builder(actividad)
                        .setItems(R.array.menu_elemento, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int opcion) {
                                // The option order comes from the menu_elemento array. Option 0
                                // deletes the row, and any other option inserts that row's horn
                                // again.
                                if (opcion == 0) {
                                    adaptador.borrar(posicion);
                                } else {
                                    adaptador.insertar(adaptador.getItem(posicion));
                                }
                                // Rebinds every row after either change so the list shows it.
                                adaptador.notifyDataSetChanged();
                            }
                        })
                        .show();
                return true;
            }
        });
        recyclerView.setAdapter(adaptador);
        return recyclerView;
    }

    @Override
    public void onResume() {
        actividad.mostrarElementos(true);
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_selector, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_buscar).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Filters on every keystroke. Returning false leaves the SearchView's default
                // handling in place.
                adaptador.setBusqueda(query);
                adaptador.notifyDataSetChanged();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only menu_ultimo is handled here. Other items go to the superclass, so the activity can
        // handle them.
        if (item.getItemId() == R.id.menu_ultimo) {
            actividad.irUltimoVisitado();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
