/*
 * Starts MainActivity through Pantalla.arrancar before each test and checks the horn detail
 * screen. In one pane a list click puts a DetalleFragment in contenedor_pequeno and Back brings
 * the selector back; with the large qualifier the detail sits beside the list and is updated in
 * place. The detail plays the horn's audio when pref_autoreproducir allows, drives the
 * ZoomSeekBar, and keeps a home screen widget and a notification in step with playback. Expected
 * texts come from Horns.ejemploLibros by index, so row n of the list must show horn n, and sounds
 * are compared with the last entry of the list from Pantalla.sonidos().
 */
package dev.com.jongewaard.warhorn.fragments;

import static dev.com.jongewaard.warhorn.Pantalla.esperar;
import static dev.com.jongewaard.warhorn.Pantalla.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;


import dev.com.jongewaard.warhorn.Pantalla;
import dev.com.jongewaard.warhorn.R;
import dev.com.jongewaard.warhorn.activities.MainActivity;
import dev.com.jongewaard.warhorn.components.ZoomSeekBar;
import dev.com.jongewaard.warhorn.model.Horns;
import dev.com.jongewaard.warhorn.widget.WidgetProvider;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The tall screen gives the list room to lay out rows up to position 6 as child views, which the
 * getChildAt calls need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DetalleFragmentTest {

    private List<DataSource> sonidos;
    private MainActivity activity;

    @Before
    public void arrancar() {
        sonidos = Pantalla.sonidos();
        activity = Pantalla.arrancar().get();
    }

    private Horns horn(int id) {
        // A new sample list is built on each call, and elementAt throws for an index past its end.
        return Horns.ejemploLibros(activity).elementAt(id);
    }

    /** Clicks the row at posicion and returns the detail that shows it. */
    private DetalleFragment abrir(int posicion) {
        // getChildAt counts the laid-out child views from the top, so posicion matches the horn
        // index only while the list is not scrolled.
        Pantalla.lista(activity.getWindow().getDecorView()).getChildAt(posicion).performClick();
        esperar(100);
        // The single-pane layout holds the detail in contenedor_pequeno; the two-pane tests look
        // it up under R.id.detalle_fragment instead.
        return (DetalleFragment) activity.getFragmentManager().findFragmentById(R.id.contenedor_pequeno);
    }

    private int imagen(View vista, int id) {
        // Gives the resource the drawable was created from, so a button can be compared with
        // R.drawable.play or R.drawable.pause.
        return shadowOf(((ImageView) vista.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void openingAHornShowsItsDetailAndBackReturnsToTheList() {
        DetalleFragment detalle = abrir(2);
        assertEquals(horn(2).titulo, texto(detalle.getView(), R.id.titulo));
        assertEquals(horn(2).descripcion, texto(detalle.getView(), R.id.descripcion));
        // The cover view keeps its URL in the private field mUrl, which is read here by
        // reflection.
        assertEquals(horn(2).urlImagen, ReflectionHelpers.getField(detalle.getView().findViewById(R.id.portada), "mUrl"));
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // While the detail shows, the drawer is locked closed and the tabs are gone; Back undoes
        // both.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());

        activity.onBackPressed();
        esperar(100);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.contenedor_pequeno) instanceof SelectorFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    @Config(qualifiers = "large")
    public void twoPanesShowTheFirstHornThenTheClickedOne() {
        // With two panes the detail exists from the start and shows horn 0 before any click.
        DetalleFragment detalle = (DetalleFragment) activity.getFragmentManager().findFragmentById(R.id.detalle_fragment);
        assertEquals(horn(0).titulo, texto(detalle.getView(), R.id.titulo));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.contenedor_izquierdo) instanceof SelectorFragment);

        Pantalla.lista(activity.findViewById(R.id.contenedor_izquierdo)).getChildAt(4).performClick();
        esperar(100);
        // The same fragment instance now shows horn 4, so in two panes a click updates the detail
        // rather than replacing it.
        assertEquals(horn(4).titulo, texto(detalle.getView(), R.id.titulo));
        assertEquals(horn(4).descripcion, texto(detalle.getView(), R.id.descripcion));
    }

    @Test
    @Config(qualifiers = "large")
    public void aTwoPaneBackThatKeepsTheDetailKeepsItsWidgetButton() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        int widget = widgets.createWidget(WidgetProvider.class, R.layout.widget);
        DetalleFragment detalle = (DetalleFragment) activity.getFragmentManager().findFragmentById(R.id.detalle_fragment);
        Pantalla.lista(activity.findViewById(R.id.contenedor_izquierdo)).getChildAt(4).performClick();
        esperar(100);
        assertTrue(detalle.isPlaying());

        // Opening preferences and pressing Back returns the selector to the left pane, and the
        // widget button must still pause the same detail.
        Pantalla.menu(activity, R.id.menu_preferencias);
        activity.onBackPressed();
        esperar(100);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.contenedor_izquierdo) instanceof SelectorFragment);
        widgets.getViewFor(widget).findViewById(R.id.play_widget).performClick();
        esperar(100);
        assertFalse(detalle.isPlaying());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is already open when Back
        // arrives.
        drawer.openDrawer(GravityCompat.START, false);
        // The drawer takes this Back, so the activity stays.
        activity.onBackPressed();
        esperar(100);
        assertFalse(activity.isFinishing());
        widgets.getViewFor(widget).findViewById(R.id.play_widget).performClick();
        esperar(100);
        // The second widget click resumes playback, so the button toggles.
        assertTrue(detalle.isPlaying());
    }

    @Test
    public void playbackStartsAtOnceOnlyWhileAutoplayIsOn() {
        DetalleFragment detalle = abrir(1);
        // The newest source given to a player is the horn's audio URL, resolved with the activity
        // as context.
        assertEquals(DataSource.toDataSource(activity, Uri.parse(horn(1).urlAudio)), sonidos.get(sonidos.size() - 1));
        assertTrue(detalle.isPlaying());
        assertTrue(detalle.mediaController.isShowing());
        activity.onBackPressed();
        esperar(100);

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_autoreproducir", false).commit();
        detalle = abrir(3);
        assertEquals(DataSource.toDataSource(activity, Uri.parse(horn(3).urlAudio)), sonidos.get(sonidos.size() - 1));
        // With autoplay off the audio is still loaded and the controller is still shown, but
        // nothing plays.
        assertFalse(detalle.isPlaying());
        assertTrue(detalle.mediaController.isShowing());
    }

    @Test
    public void seekBarFollowsThePlayerAndATouchSeeks() {
        ZoomSeekBar barra = activity.findViewById(R.id.zoomSeekBar);
        assertEquals(View.GONE, barra.getVisibility());
        DetalleFragment detalle = abrir(0);
        assertEquals(View.VISIBLE, barra.getVisibility());
        // valMax is the bar's top value, 95 for horn 0, and val is in seconds, since the last
        // assertion equals it with getCurrentPosition() / 1000.
        assertEquals(95, (int) ReflectionHelpers.getField(barra, "valMax"));

        esperar(12000);
        // After esperar(12000) the bar reads 12, one step for each 1000 waited.
        assertEquals(12, (int) ReflectionHelpers.getField(barra, "val"));

        long ahora = SystemClock.uptimeMillis();
        // A touch at half the width aims near 95 / 2 = 47.5, and the assertion accepts anything
        // from 41 to 54.
        barra.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora, MotionEvent.ACTION_DOWN, barra.getWidth() / 2f, barra.getHeight() / 2f, 0));
        int val = ReflectionHelpers.getField(barra, "val");
        assertTrue(val > 40 && val < 55);
        esperar(100);
        // The touch also moves the player, so its position in whole seconds equals the value the
        // touch set.
        assertEquals(val, detalle.getCurrentPosition() / 1000);
    }

    @Test
    public void widgetShowsTheHornAndItsButtonPausesAndResumes() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        // As a home screen does, each update replaces the widget's views.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int widget = widgets.createWidget(WidgetProvider.class, R.layout.widget);
        DetalleFragment detalle = abrir(5);
        assertEquals(horn(5).titulo, texto(widgets.getViewFor(widget), R.id.titulo_widget));
        // The widget shows the horn's description in autor_widget.
        assertEquals(horn(5).descripcion, texto(widgets.getViewFor(widget), R.id.autor_widget));
        // The button shows the pause icon while playing and the play icon while paused.
        assertEquals(R.drawable.pause, imagen(widgets.getViewFor(widget), R.id.play_widget));

        // The views are fetched again after each click because every update replaces them.
        widgets.getViewFor(widget).findViewById(R.id.play_widget).performClick();
        esperar(100);
        assertFalse(detalle.isPlaying());
        assertEquals(R.drawable.play, imagen(widgets.getViewFor(widget), R.id.play_widget));
        widgets.getViewFor(widget).findViewById(R.id.play_widget).performClick();
        esperar(100);
        assertTrue(detalle.isPlaying());
        assertEquals(R.drawable.pause, imagen(widgets.getViewFor(widget), R.id.play_widget));

        activity.onBackPressed();
        esperar(100);
        // After Back the widget shows the titulo_widget string again.
        assertEquals(activity.getString(R.string.titulo_widget), texto(widgets.getViewFor(widget), R.id.titulo_widget));
    }

    @Test
    public void notificationShowsThePlayingHornAndGoesWithTheDetail() {
        ShadowNotificationManager notificaciones =
                shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        abrir(6);
        // Exactly one notification is posted for the playing horn.
        assertEquals(1, notificaciones.size());
        Notification notificacion = notificaciones.getAllNotifications().get(0);
        assertEquals(horn(6).titulo, notificacion.extras.getString(Notification.EXTRA_TEXT));
        // The custom content view is inflated with apply so that its title can be read.
        assertEquals(horn(6).titulo, texto(notificacion.contentView.apply(activity.getApplicationContext(), null), R.id.titulo_notification));
        // The notification's tap intent targets MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notificacion.contentIntent).getSavedIntent().getComponent().getClassName());

        activity.onBackPressed();
        esperar(100);
        // Leaving the detail removes the notification.
        assertEquals(0, notificaciones.size());
    }
}
