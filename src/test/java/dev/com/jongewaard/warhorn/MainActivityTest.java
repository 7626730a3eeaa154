/*
 * Drives MainActivity in Robolectric as a user would. It starts the app through its launch intent
 * and picks tabs, drawer items and toolbar items. It then reads the rows the list shows, plus the
 * intents and dialogs that result. Expected titles are computed from Horns.ejemploLibros with the
 * filter the screen should apply, so only counts of 65 and a few titles are fixed. Each test
 * starts from a fresh activity with MediaPlayer's sources stubbed, and calls esperar before
 * reading the screen so posted work has run.
 */
package dev.com.jongewaard.warhorn;

import static dev.com.jongewaard.warhorn.Pantalla.esperar;
import static dev.com.jongewaard.warhorn.Pantalla.menu;
import static dev.com.jongewaard.warhorn.Pantalla.texto;
import static dev.com.jongewaard.warhorn.Pantalla.titulos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.preference.CheckBoxPreference;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import dev.com.jongewaard.warhorn.activities.Aplicacion;
import dev.com.jongewaard.warhorn.activities.ColaboradorActivity;
import dev.com.jongewaard.warhorn.activities.MainActivity;
import dev.com.jongewaard.warhorn.activities.PreferenciasActivity;
import dev.com.jongewaard.warhorn.activities.Slot;
import dev.com.jongewaard.warhorn.fragments.PreferenciasFragment;
import dev.com.jongewaard.warhorn.model.Horns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main screen: a screen tall enough that the list shows every horn at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void arrancar() {
        // Set before the activity starts, so any sound source given during startup already has
        // media info.
        Pantalla.sonidos();
        // arrancar already idles 100 ms after setup, so work posted during startup has run before
        // each test.
        activity = Pantalla.arrancar().get();
    }

    private List<String> titulosDonde(Predicate<Horns> filtro) {
        return donde(filtro, horn -> horn.titulo);
    }

    private <T> List<T> donde(Predicate<Horns> filtro, Function<Horns, T> dato) {
        // Keeps the sample order, and the assertions need the list to show horns in that same
        // order.
        return Horns.ejemploLibros(activity).stream().filter(filtro).map(dato).collect(Collectors.toList());
    }

    private void navegar(int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opens without animation so the menu action runs at once.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // The drawer slides shut as frames are drawn.
        Canvas pantalla = new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty frames 50 ms apart give the close animation one second of simulated time. The
        // assertion below fails if the drawer is still open.
        for (int i = 0; i < 20; i++) {
            esperar(50);
            activity.getWindow().getDecorView().draw(pantalla);
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private RecyclerView lista() {
        return Pantalla.lista(activity.getWindow().getDecorView());
    }

    @Test
    public void startShowsToolbarTabsAndEveryHorn() {
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertTrue(tabs.isShown());
        assertEquals(3, tabs.getTabCount());
        assertEquals("Todos", tabs.getTabAt(0).getText());
        assertEquals("Reales", tabs.getTabAt(1).getText());
        assertEquals("Fantasía", tabs.getTabAt(2).getText());

        List<String> titulos = titulos(activity);
        assertEquals(65, titulos.size());
        // Order as well as content must match.
        assertEquals(titulosDonde(horn -> true), titulos);
        System.out.println("WarHorn lists " + titulos.size() + " horns: " + String.join(", ", titulos));
    }

    @Test
    public void tabsFilterRealAndFantasyAndClearTheDrawersGenre() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        esperar(100);
        // Tabs are checked against each horn's boolean flags, not against its genre.
        assertEquals(titulosDonde(horn -> horn.reales), titulos(activity));
        tabs.getTabAt(2).select();
        esperar(100);
        assertEquals(titulosDonde(horn -> horn.fantasia), titulos(activity));

        // Traditional horns are all real ones, so with Fantasía none is left, until a tab is picked.
        navegar(R.id.nav_Tradicionales);
        assertEquals(0, titulos(activity).size());
        tabs.getTabAt(0).select();
        esperar(100);
        assertEquals(65, titulos(activity).size());
    }

    @Test
    public void drawerGenresNarrowTheList() {
        int[] items = {R.id.nav_batalla, R.id.nav_Tradicionales, R.id.nav_Games, R.id.nav_Peliculas, R.id.nav_todos};
        // The empty genre pairs with nav_todos. Every genre starts with "", so every horn is
        // expected.
        String[] generos = {Horns.G_BATALLA_CINCO_EJERCITOS, Horns.G_S_TRADICIONALES, Horns.G_GAMES, Horns.G_PELICULAS, ""};
        for (int i = 0; i < items.length; i++) {
            navegar(items[i]);
            String genero = generos[i];
            // The genre is the assertion's message, so a failure names the drawer item. Horns
            // whose genre only begins with it count too.
            assertEquals(genero, titulosDonde(horn -> horn.genero.startsWith(genero)), titulos(activity));
        }
        assertEquals(65, titulos(activity).size());
    }

    /** The cover each row shows, as the place plus one of the horn it came for; 0 for none. */
    private List<Integer> portadas() {
        List<Integer> portadas = new ArrayList<>();
        RecyclerView lista = lista();
        for (int i = 0; i < lista.getChildCount(); i++) {
            BitmapDrawable portada = (BitmapDrawable) ((ImageView) lista.getChildAt(i).findViewById(R.id.portada)).getDrawable();
            portadas.add(portada == null ? 0 : portada.getBitmap().getWidth());
        }
        return portadas;
    }

    /** The cover that each row should show, counted as portadas() counts. */
    private List<Integer> propias() {
        List<String> todos = titulosDonde(horn -> true);
        // Example: a row titled as the third sample horn should show a cover 3 pixels wide.
        return titulos(activity).stream().map(titulo -> todos.indexOf(titulo) + 1).collect(Collectors.toList());
    }

    @Test
    public void aRowShowsOnlyTheCoverOfTheHornItNowShows() throws InterruptedException {
        // Replaces the app's image loader, so only covers requested from here on go through this
        // network. Each sample cover address is numbered by its place in the sample list.
        Pantalla.RedDeVolley red = new Pantalla.RedDeVolley(donde(horn -> true, horn -> horn.urlImagen));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        esperar(100);
        tabs.getTabAt(2).select();
        esperar(100);
        // The real horns' covers arrive after their rows were given fantasy horns.
        red.dejarPasar(donde(horn -> horn.reales, horn -> horn.urlImagen));
        // Covers delivered for rows that now show other horns must leave those rows blank.
        assertEquals(0, portadas().stream().filter(portada -> portada != 0).count());

        red.dejarPasar(donde(horn -> horn.fantasia, horn -> horn.urlImagen));
        // Waits, up to ten seconds, for the last covers to be shown.
        for (int i = 0; i < 50 && portadas().contains(0); i++) {
            // An empty list opens nothing new. Each pass still pauses and idles the main looper,
            // so covers already delivered can reach their rows.
            red.dejarPasar(new ArrayList<>());
        }
        // Each row shows its own horn's cover, in list order.
        assertEquals(propias(), portadas());

        // While a row's new cover loads, it shows none, not the cover of the horn it showed before.
        red.retener();
        // Every address is closed again, so the rows that switch to real horns request covers that
        // cannot arrive.
        tabs.getTabAt(1).select();
        esperar(100);
        assertEquals(0, portadas().stream().filter(portada -> portada != 0).count());
        // Stops the queue's dispatcher threads so requests still held back do not outlive the
        // test.
        red.parar();
    }

    @Test
    public void searchByTitleIgnoresCase() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.menu_buscar).expandActionView();
        SearchView busqueda = (SearchView) toolbar.getMenu().findItem(R.id.menu_buscar).getActionView();
        // Passing false sets the text without submitting it, so only the text-change listener
        // runs. "CUERNO DE" matches titles written "De" and "de".
        busqueda.setQuery("CUERNO DE", false);
        esperar(100);
        assertEquals(Arrays.asList("Cuerno De Dragon", "Cuerno de Serpiente"), titulos(activity));
        busqueda.setQuery("", false);
        esperar(100);
        assertEquals(65, titulos(activity).size());
    }

    @Test
    public void lastVisitedToastsUntilAHornWasOpenedThenReopensIt() {
        menu(activity, R.id.menu_ultimo);
        // Before any horn has been opened, the menu item only shows this toast.
        assertEquals(activity.getString(R.string.toast_Main), ShadowToast.getTextOfLatestToast());

        // Row 3 is the fourth horn, "Enanos de Erebor", and opening it makes it the last visited.
        // Pressing back returns to the list before the menu is used again.
        lista().getChildAt(3).performClick();
        esperar(100);
        activity.onBackPressed();
        esperar(100);
        menu(activity, R.id.menu_ultimo);
        assertEquals("Enanos de Erebor", texto(activity.findViewById(R.id.contenedor_pequeno), R.id.titulo));

        // A second, freshly started activity still reopens that horn, so the last visited horn is
        // kept outside the activity instance.
        MainActivity otra = Pantalla.arrancar().get();
        menu(otra, R.id.menu_ultimo);
        assertEquals("Enanos de Erebor", texto(otra.findViewById(R.id.contenedor_pequeno), R.id.titulo));
    }

    @Test
    public void longClickDeletesAHornAndInsertsOneAtTheTop() {
        // Row 1 holds "Azog", and option 0 of the long-press dialog deletes it.
        lista().getChildAt(1).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        esperar(100);
        assertEquals(64, titulos(activity).size());
        assertFalse(titulos(activity).contains("Azog"));
        // The application's Vector shrinks as well, since the adapter edits that same Vector.
        assertEquals(64, ((Aplicacion) activity.getApplication()).getVectorHorns().size());

        // After the delete, "Enanos de Erebor" has moved from row 3 to row 2. Option 1 inserts it
        // again, and it shows first, bringing the list back to 65 rows.
        lista().getChildAt(2).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        esperar(100);
        assertEquals(65, titulos(activity).size());
        assertEquals("Enanos de Erebor", titulos(activity).get(0));
    }

    @Test
    public void shareOffersTheAppsText() {
        navegar(R.id.nav_compartir);
        // Sharing starts a chooser wrapped around a plain-text SEND intent.
        Intent selector = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        assertEquals(activity.getString(R.string.share_the_app), envio.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void preferencesOpenFromMenuAndDrawerAndTheArrowGoesBack() {
        menu(activity, R.id.menu_preferencias);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records startActivity, so the preferences activity is built here from
        // the recorded intent.
        PreferenciasActivity preferencias = Robolectric.buildActivity(PreferenciasActivity.class, intent).setup().get();
        PreferenciasFragment fragment = (PreferenciasFragment) preferencias.getFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // On a fresh test run the autoplay preference reads as checked.
        assertTrue(((CheckBoxPreference) fragment.findPreference("pref_autoreproducir")).isChecked());

        Toolbar toolbar = preferencias.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which is where the up arrow is drawn, and
        // expects this to finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(preferencias.isFinishing());

        navegar(R.id.nav_preferencias);
        assertEquals(PreferenciasActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "large")
    public void preferencesTakeTheLeftPaneOnALargeScreen() {
        menu(activity, R.id.menu_preferencias);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.contenedor_izquierdo) instanceof PreferenciasFragment);
    }

    @Test
    public void aboutShowsItsTextsClosesAndLeadsToTheCollaborator() {
        menu(activity, R.id.menu_acerca);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        // Each text is read from the dialog's own window, since the dialog is outside the
        // activity's view tree.
        assertEquals(activity.getString(R.string.text_sobre), texto(dialogo.getWindow().getDecorView(), R.id.txt_sobre_mi));
        assertEquals(activity.getString(R.string.text_my_mensaje_about), texto(dialogo.getWindow().getDecorView(), R.id.txt_detalle_de_mi));
        assertEquals(activity.getString(R.string.text_colaborador), texto(dialogo.getWindow().getDecorView(), R.id.txt_colaborador));
        assertEquals(activity.getString(R.string.text_cerrar), texto(dialogo.getWindow().getDecorView(), R.id.close));
        dialogo.findViewById(R.id.close).performClick();
        assertFalse(dialogo.isShowing());

        menu(activity, R.id.menu_acerca);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_colaborador).performClick();
        assertEquals(ColaboradorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collaboratorAsksForItsCoverAndOffersAnEmail() throws Exception {
        // Must run before the activity is built so its cover request reaches the recording
        // network. The address comes from the activity's private url field.
        List<String> pedidas = Pantalla.redDePicasso();
        ColaboradorActivity colaborador = Robolectric.buildActivity(ColaboradorActivity.class).setup().get();
        // pedida polls in real time, since Picasso loads on its own threads.
        assertTrue(Pantalla.pedida(pedidas, ReflectionHelpers.getField(colaborador, "url")));

        colaborador.findViewById(R.id.sendEmailBtn).performClick();
        // The email button starts a chooser wrapped around a SENDTO intent with a mailto address.
        Intent selector = shadowOf(colaborador).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent email = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals(activity.getString(R.string.envia_email_titulo), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.envia_email_mensaje), email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void slotOpensFromMenuAndDrawer() {
        menu(activity, R.id.menu_slot);
        // getNextStartedActivity consumes the recorded start, so the second check sees only the
        // drawer's start.
        assertEquals(Slot.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        navegar(R.id.nav_Slot);
        assertEquals(Slot.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
