/*
 * Runs the main screen: a selector list, a horn detail view, filter tabs, a navigation drawer and
 * an AdMob banner. The tabs and the drawer items filter one adapter taken from the Aplicacion
 * object, and each change ends with notifyDataSetChanged so the list redraws. The layout decides
 * where the selector goes: contenedor_pequeno if it exists, otherwise contenedor_izquierdo.
 * mostrarDetalle updates an existing detalle_fragment in place, or swaps a new one into
 * contenedor_pequeno and locks the drawer. It also saves the horn id in SharedPreferences for
 * irUltimoVisitado and rebinds an AudioHornsReceiver; onBackPressed and onDestroy release that
 * receiver.
 */
package dev.com.jongewaard.warhorn.activities;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import dev.com.jongewaard.warhorn.R;
import dev.com.jongewaard.warhorn.adapter.AdaptadorHornsFiltro;
import dev.com.jongewaard.warhorn.audio.AudioHornsReceiver;
import dev.com.jongewaard.warhorn.fragments.DetalleFragment;
import dev.com.jongewaard.warhorn.fragments.PreferenciasFragment;
import dev.com.jongewaard.warhorn.fragments.SelectorFragment;
import dev.com.jongewaard.warhorn.model.Horns;

/**
 * Acts as its own drawer item listener; onCreate registers it on nav_view.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private TabLayout tabs;
    private ActionBarDrawerToggle toggle;

    /**
     * Adapter from the application object; every setter call on it is followed by
     * notifyDataSetChanged.
     */
    private AdaptadorHornsFiltro adaptador;
    private AppBarLayout appBarLayout;

    /**
     * Receiver for the player broadcast, bound to the detail fragment shown last, or null when
     * none is registered. mostrarDetalle replaces it, and onBackPressed and onDestroy unregister
     * it.
     */
    private AudioHornsReceiver receiver;
    private DrawerLayout drawer;

    /**
     * Assigned only inside the AdMob init callback, so it stays null until initialization
     * completes.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 0. Configuración AdMob.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The banner is looked up and loaded only once the SDK reports that initialization
                // is complete.
                mAdView = MainActivity.this.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(adRequest);
            }
        });


        // 1. Obtener una instancia al adaptador
        Aplicacion app = (Aplicacion)getApplicationContext();
        this.adaptador = app.getAdaptador();
        this.appBarLayout = findViewById(R.id.appBarLayout);

        // 2. Inicializar SelectorFragment
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            int idContendorSelector;
            SelectorFragment selectorFragment = new SelectorFragment();
            // Picks the selector's container. mostrarDetalle later replaces the content of
            // contenedor_pequeno when no detalle_fragment exists.
            if (findViewById(R.id.contenedor_pequeno) == null) {
                idContendorSelector=R.id.contenedor_izquierdo;
            } else {
                idContendorSelector=R.id.contenedor_pequeno;
            }
            transaction.add(idContendorSelector, selectorFragment);
            transaction.commit();
        }

        //TOOLBAR
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //TABLAYOUT
        tabs = findViewById(R.id.tabs);
        // Tab order must match positions 0, 1 and 2 handled in onTabSelected.
        tabs.addTab(tabs.newTab().setText(getString(R.string.tabs_Todos)));
        tabs.addTab(tabs.newTab().setText(getString(R.string.tabs_Reales)));
        tabs.addTab(tabs.newTab().setText(getString(R.string.tabs_Fantasía)));



        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resets the genre to the same empty value the nav_todos drawer item uses, so a
                // tab change drops any drawer genre filter.
                MainActivity.this.adaptador.setGenero("");
                adaptador.notifyDataSetChanged();
                int position = tab.getPosition();
                // Position 0 clears both flags, position 1 sets reales=true with fantasia=false,
                // and position 2 sets fantasia=true with reales=false. Any other position leaves
                // the flags unchanged.
                switch (position) {
                    case 0:
                        MainActivity.this.adaptador.setReales(false);
                        MainActivity.this.adaptador.setFantasia(false);
                        MainActivity.this.adaptador.notifyDataSetChanged();
                        break;
                    case 1:
                        MainActivity.this.adaptador.setReales(true);
                        MainActivity.this.adaptador.setFantasia(false);
                        MainActivity.this.adaptador.notifyDataSetChanged();
                        break;
                    case 2:
                        MainActivity.this.adaptador.setReales(false);
                        MainActivity.this.adaptador.setFantasia(true);
                        MainActivity.this.adaptador.notifyDataSetChanged();
                        break;
                }
                MainActivity.this.adaptador.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.drawer = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation icon; syncState aligns the icon with the
        // drawer's current open state.
        this.toggle = new ActionBarDrawerToggle(this, this.drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.drawer.addDrawerListener(this.toggle);
        this.toggle.syncState();

        // This listener fires only while the drawer indicator is disabled (see setDrawerState), so
        // the toolbar's up arrow then acts as Back.
        this.toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.onBackPressed();
            }
        });

        // SelectListener al navigationView
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_preferencias:
                mostrarPreferencias();
                return true;
            case R.id.menu_slot:
                Intent intent = new Intent(this, Slot.class);
                startActivity(intent);
                return true;
            case R.id.menu_acerca:
                // getCurrentFocus may return null; showInfoDialog does not use its View argument.
                showInfoDialog(getCurrentFocus());

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the id that mostrarDetalle saved under R.string.ultimo. The default of -1 means no
     * horn has been shown yet, so a toast appears instead; id 0 counts as valid because the test
     * is >= 0.
     */
    public void irUltimoVisitado() {
        SharedPreferences sp = getSharedPreferences("dev.com.jongewaard.warhorn", MODE_PRIVATE);

        int id = sp.getInt(getString(R.string.ultimo), -1);

        if (id >= 0) {
            mostrarDetalle(id);
        } else {
            Toast.makeText(this, getString(R.string.toast_Main), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With a detail fragment present, preferences replace contenedor_izquierdo in place and Back
     * restores it; otherwise a separate PreferenciasActivity opens.
     */
    public void mostrarPreferencias() {
        DetalleFragment detalleFragment = (DetalleFragment) getFragmentManager().findFragmentById(R.id.detalle_fragment);

        if (detalleFragment != null) {
            PreferenciasFragment pf = new PreferenciasFragment();
            getFragmentManager().beginTransaction().replace(R.id.contenedor_izquierdo, pf).addToBackStack(null).commit();
        } else {
            Intent intent = new Intent(this, PreferenciasActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Shows horn idCuerno, stores it as the last visited one, and registers a receiver bound to
     * the fragment now showing it.
     */
    public void mostrarDetalle(int idCuerno) {
        DetalleFragment detalleFragment = (DetalleFragment) getFragmentManager().findFragmentById(R.id.detalle_fragment);

        // An existing detail fragment only changes its content, with no transaction and no change
        // to the drawer lock.
        if (detalleFragment != null) {
            detalleFragment.ponInfoHorn(idCuerno);
        } else {
            // A new fragment reads the id from its arguments, under the key ARG_ID_CUERNO.
            detalleFragment = new DetalleFragment();
            Bundle args = new Bundle();
            args.putInt(DetalleFragment.ARG_ID_CUERNO, idCuerno);
            detalleFragment.setArguments(args);

            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.contenedor_pequeno, detalleFragment);
            // The back stack entry lets Back return to the selector in contenedor_pequeno.
            transaction.addToBackStack(null);

            transaction.commit();

            // Locks the drawer while this detail is shown; onBackPressed unlocks it.
            setDrawerState(false);
        }

        SharedPreferences sp = getSharedPreferences("dev.com.jongewaard.warhorn", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(getString(R.string.ultimo), idCuerno);
        // commit() writes to storage synchronously, so the id is persisted before the method goes
        // on.
        editor.commit();

        IntentFilter filtro = new IntentFilter("dev.com.jongewaard.warhorn.ACCION_REPRODUCTOR");

        // Unregisters the previous receiver first, so at most one receiver from this activity is
        // registered for this action.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        // Both branches reach here with detalleFragment set, so the receiver always gets the
        // fragment that shows idCuerno.
        receiver = new AudioHornsReceiver(detalleFragment);
        registerReceiver(receiver, filtro);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Handle navigation view item clicks here.
        switch (menuItem.getItemId()) {
            case R.id.nav_Games:
                // Each genre item sets one Horns genre constant; the reales and fantasia flags set
                // by the tabs are left as they are.
                adaptador.setGenero(Horns.G_GAMES);
                adaptador.notifyDataSetChanged();
                break;
            case R.id.nav_Peliculas:
                adaptador.setGenero(Horns.G_PELICULAS);
                adaptador.notifyDataSetChanged();
                break;
            case R.id.nav_Slot:
                startActivity(new Intent(this, Slot.class));
                break;
            case R.id.nav_Tradicionales:
                adaptador.setGenero(Horns.G_S_TRADICIONALES);
                adaptador.notifyDataSetChanged();
                break;
            case R.id.nav_batalla:
                adaptador.setGenero(Horns.G_BATALLA_CINCO_EJERCITOS);
                adaptador.notifyDataSetChanged();
                break;
            case R.id.nav_preferencias:
                mostrarPreferencias();
                break;
            case R.id.nav_todos:
                // The empty genre clears the genre filter, the same value a tab change sets.
                adaptador.setGenero("");
                adaptador.notifyDataSetChanged();
                break;
            case R.id.nav_compartir:
                // Plain-text share with a fixed subject; the chooser lets the user pick the target
                // app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "WarHorn - Sounds of War Horn!");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_the_app));
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
        }

        // Closes the drawer for every item, including those that open another screen.
        drawer.closeDrawers();

        // Returning true shows the tapped item as selected.
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the drawer is open, Back only closes it and leaves the fragment stack as it is.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

        // Only a single-pane Back leaves the detail (its drawer is locked while the detail shows);
        // a two-pane detail stays, so its receiver is kept until onDestroy. Null is set so
        // mostrarDetalle and later presses never unregister the same receiver twice.
        if (receiver != null && getFragmentManager().findFragmentById(R.id.detalle_fragment) == null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        // Unlocks the drawer after every Back, including one that only closed the drawer.
        setDrawerState(true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters a receiver that is still registered before the activity is destroyed,
        // because a receiver left registered would leak the activity.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * true expands the app bar, enables the drawer icon, unlocks the drawer and shows the tabs;
     * false hides the tabs and locks the drawer closed.
     */
    public void mostrarElementos(boolean mostrar) {
        this.appBarLayout.setExpanded(mostrar);
        this.toggle.setDrawerIndicatorEnabled(mostrar);
        if (mostrar) {
            this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            this.tabs.setVisibility(View.VISIBLE);
        } else {
            this.tabs.setVisibility(View.GONE);
            this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Changes only the drawer lock and the toggle indicator; syncState redraws the toggle icon
     * after the indicator changes.
     */
    public void setDrawerState(boolean setActivo) {
        if (setActivo) {
            this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            this.toggle.setDrawerIndicatorEnabled(true);
            this.toggle.syncState();
        } else {
            this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.toggle.setDrawerIndicatorEnabled(false);
            this.toggle.syncState();
        }
    }

    /**
     * Builds a new dialog on each call from layout_sobre_mi; the View argument is not used.
     */
    public void showInfoDialog(View v) {
        Dialog dialog = new Dialog(this);
        //1. setting up of dialog and its requested feature which is no title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //before layout
        dialog.setCancelable(false); //can't be cancelled with the back key
        //2. set the content view of dialog
        dialog.setContentView(R.layout.layout_sobre_mi);

        //call all the widgets/buttons in dialog custom layout
        Button bt_close = dialog.findViewById(R.id.close); //close button of inner dialog
        bt_close.setEnabled(true);
        TextView txt_about = dialog.findViewById(R.id.txt_sobre_mi); //title of the inner dialog
        TextView txt_inner_dialog = dialog.findViewById(R.id.txt_detalle_de_mi); //info message of inner dialog
        TextView txt_colaborador = dialog.findViewById(R.id.txt_colaborador); //info message of colaborador
        // The same view as bt_close, read as a TextView (Button's superclass) to set its label.
        TextView txt_button = dialog.findViewById(R.id.close); //button

        //setting of all strings
        txt_about.setText(getString(R.string.text_sobre));
        txt_inner_dialog.setText(getString(R.string.text_my_mensaje_about));
        txt_colaborador.setText(getString(R.string.text_colaborador));
        txt_button.setText(getString(R.string.text_cerrar)); //close button

        //inner dialog's button
        bt_close.setOnClickListener(new View.OnClickListener() { //close button of the inner dialog
            @Override
            public void onClick(View v1) {
                // cancel() dismisses the dialog, and this button is the only way to close it since
                // back-key cancel is off.
                dialog.cancel();
            }
        });
        dialog.show(); //start the dialog
    }

    /**
     * Has the public void method(View) form of click handlers, and opens ColaboradorActivity.
     */
    public void Colaborador(View v) {
        Intent intent = new Intent(this, ColaboradorActivity.class);
        startActivity(intent);
    }
}
