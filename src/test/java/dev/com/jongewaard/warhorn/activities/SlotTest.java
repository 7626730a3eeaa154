/*
 * Drives the Slot activity under Robolectric and checks its money rules: a spin costs 50 points
 * and hides the lever until the reels stop, and matching reels pay by pattern with a dialog and a
 * sound. It also checks that the money and reset buttons set the score and that the help dialog
 * closes. The score is read from the txt_score view and from the private preferences file
 * Slot.mypreference, where it is kept as text under Slot.Score. Sounds are compared with the last
 * entry of the list from Pantalla.sonidos(), and reopening the activity within a test shows
 * whether the displayed score was saved.
 */
package dev.com.jongewaard.warhorn.activities;

import static dev.com.jongewaard.warhorn.Pantalla.esperar;
import static dev.com.jongewaard.warhorn.Pantalla.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.com.jongewaard.warhorn.ImageViewScrolling.ImageViewScrolling;
import dev.com.jongewaard.warhorn.Pantalla;
import dev.com.jongewaard.warhorn.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SlotTest {

    /**
     * Fetched in redes before any activity opens, and read from its end by ultimoSonido.
     */
    private List<DataSource> sonidos;
    /**
     * Passed to Pantalla.pedida with an image URL to check that the dialog for a triple match
     * asked for its picture.
     */
    private List<String> imagenes;
    /**
     * Replaced on every abrir call, so the helpers after a reopen act on the new activity.
     */
    private Slot slot;

    @Before
    public void redes() {
        sonidos = Pantalla.sonidos();
        imagenes = Pantalla.redDePicasso();
    }

    /**
     * The score is stored as text, so the tests compare getString results with strings such as
     * "4950", not with ints.
     */
    private SharedPreferences puntaje() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Slot.mypreference, Context.MODE_PRIVATE);
    }

    /** Opens the game, with guardados as the stored score where it isn't null. */
    private void abrir(String guardados) {
        if (guardados != null) {
            puntaje().edit().putString(Slot.Score, guardados).commit();
        }
        // With null nothing is written, so a fresh test starts at 5000, as the first test shows. A
        // second open in the same test reads what the first one saved, which is how saving is
        // checked.
        slot = Robolectric.buildActivity(Slot.class).setup().get();
        esperar(200);
    }

    private int puntos() {
        // Throws NumberFormatException if the score view ever holds text that is not a plain
        // integer.
        return Integer.parseInt(((TextView) slot.findViewById(R.id.txt_score)).getText().toString());
    }

    private void pulsar(int texto) {
        // Finds the view by its visible label, not its id, so texto is a string resource id
        // resolved through the activity.
        Pantalla.conTexto(slot.getWindow().getDecorView(), slot.getString(texto)).performClick();
        esperar(200);
    }

    /**
     * INVISIBLE and GONE both count as not visible.
     */
    private boolean visible(int id) {
        return slot.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private DataSource sonido(String url) {
        // Uses slot as context so that assertEquals can compare the result with the recorded
        // entries.
        return DataSource.toDataSource(slot, Uri.parse(url));
    }

    private DataSource ultimoSonido() {
        // Throws IndexOutOfBoundsException when no sound has been recorded yet.
        return sonidos.get(sonidos.size() - 1);
    }

    @Test
    public void spinCostsFiftyTurnsTheReelsAndSavesTheScore() {
        abrir(null);
        assertEquals(5000, puntos());
        // 5000 - 50 = 4950, so the charge is taken at the click, before the reels stop, and
        // btn_down replaces the lever while they turn.
        slot.findViewById(R.id.btn_up).performClick();
        assertEquals(4950, puntos());
        assertTrue(visible(R.id.btn_down));
        assertFalse(visible(R.id.btn_up));
        esperar(200);
        assertEquals("4950", puntaje().getString(Slot.Score, null));

        esperar(3000);
        assertTrue(visible(R.id.btn_up));
        assertFalse(visible(R.id.btn_down));
        // The stopped reels may have paid a prize, so the score is read here rather than assumed
        // to be 4950.
        int alParar = puntos();
        abrir(null);
        assertEquals(alParar, puntos());
    }

    @Test
    public void matchesPayWithTheirDialogAndSound() throws Exception {
        abrir(null);
        // Each row holds the values set on the three reels. Rows 0 to 6 are triples, rows 7 to 9
        // are pairs (first two, last two, then the outer two), and row 10 matches nothing.
        int[][] reels = {{0, 0, 0}, {1, 1, 1}, {2, 2, 2}, {3, 3, 3}, {4, 4, 4}, {5, 5, 5}, {6, 6, 6},
                {1, 1, 4}, {3, 5, 5}, {2, 4, 2}, {0, 1, 2}};
        // The expected prize for each row; for example {2, 4, 2} pays 100, the adjacent pairs pay
        // 200 and row 10 pays 0.
        int[] premios = {1500, 1500, 1000, 1500, 1000, 1500, 1000, 200, 200, 100, 0};
        int[] titulos = {R.string.dialog_bolgo, R.string.dialog_mouth, R.string.dialog_clegane, R.string.dialog_azog,
                R.string.dialog_ramsey, R.string.dialog_goblin, R.string.dialog_king};
        String[] mensajes = {slot.getString(R.string.text_bolgo), slot.getString(R.string.text_mouth),
                slot.getString(R.string.text_clegane), slot.getString(R.string.text_azog),
                slot.getString(R.string.text_ramsey), slot.getString(R.string.text_goblin), "..."};
        String[] fotos = {slot.SERVIDOR_IMAGE_BOLGO, slot.SERVIDOR_IMAGE_MOUTH_OF_SAURON, slot.SERVIDOR_IMAGE_CLEGANE,
                slot.SERVIDOR_IMAGE_AZOG, slot.SERVIDOR_IMAGE_RAMSAY_BOLTON, slot.SERVIDOR_IMAGE_GOBLIN,
                slot.SERVIDOR_IMAGE_WHITE_WALKER};
        // Ten entries, one for each paying row: both adjacent pairs expect SERVIDOR_AUDIO_PARES
        // and the outer pair SERVIDOR_AUDIO_PARES_ESQUINAS.
        String[] audios = {slot.SERVIDOR_AUDIO_BOLGO, slot.SERVIDOR_AUDIO_MOUTH_OF_SAURON, slot.SERVIDOR_AUDIO_CLEGANE,
                slot.SERVIDOR_AUDIO_AZOG, slot.SERVIDOR_AUDIO_RAMSAY_BOLTON, slot.SERVIDOR_AUDIO_GOBLIN,
                slot.SERVIDOR_AUDIO_WHITE_WALKER, slot.SERVIDOR_AUDIO_PARES, slot.SERVIDOR_AUDIO_PARES,
                slot.SERVIDOR_AUDIO_PARES_ESQUINAS};
        int[] reelIds = {R.id.imageUno, R.id.imageDos, R.id.imageTres};

        for (int caso = 0; caso < reels.length; caso++) {
            int antes = puntos();
            // Taken before the spin so that the non-matching row can show that no new dialog
            // appeared.
            Dialog dialogoAnterior = ShadowDialog.getLatestDialog();
            for (int i = 0; i < 3; i++) {
                ((ImageViewScrolling) slot.findViewById(reelIds[i])).setValueRandom(reels[caso][i], 3);
            }
            esperar(1000);
            // Prizes add up across rows, so each case compares with the score read just before it;
            // row 0 turns the starting 5000 into 6500.
            assertEquals("case " + caso, antes + premios[caso], puntos());
            assertEquals("case " + caso, String.valueOf(puntos()), puntaje().getString(Slot.Score, null));

            Dialog dialogo = ShadowDialog.getLatestDialog();
            View vista = dialogo.getWindow().getDecorView();
            // Triples open a named dialog that stays until its close button is pressed.
            if (caso < 7) {
                assertEquals(slot.getString(titulos[caso]), texto(vista, R.id.custom_dialog_texto));
                assertEquals(mensajes[caso], texto(vista, R.id.custom_dialog_texto_message));
                assertTrue(Pantalla.pedida(imagenes, fotos[caso]));
                vista.findViewById(R.id.close).performClick();
                assertFalse(dialogo.isShowing());
            } else if (caso < 10) {
                assertTrue(dialogo.isShowing());
                assertEquals(slot.getString(R.string.text_has_ganado), texto(vista, R.id.mensaje_ganaste));
                ImageView imagen = vista.findViewById(R.id.imagen_slot_ganaste);
                assertEquals(premios[caso] == 200 ? R.drawable.doscientos : R.drawable.cien,
                        shadowOf(imagen.getDrawable()).getCreatedFromResId());
                esperar(2000);
                assertFalse(dialogo.isShowing());
            } else {
                // After row 10 the latest dialog is the same object as before its spin.
                assertSame(dialogoAnterior, dialogo);
            }
            // Only the ten paying rows are checked for a sound.
            if (caso < 10) {
                assertEquals(sonido(audios[caso]), ultimoSonido());
            }
        }
        // Reopening after the loop checks that the last prize was saved, not only shown.
        int alSalir = puntos();
        abrir(null);
        assertEquals(alSalir, puntos());
    }

    @Test
    public void underFiftyPointsThereIsNoSpin() {
        // 40 is below the 50 a spin costs, so the click shows text_no_money, plays
        // SERVIDOR_AUDIO_PONG and leaves the score and the lever as they were.
        abrir("40");
        slot.findViewById(R.id.btn_up).performClick();
        esperar(200);
        assertEquals(slot.getString(R.string.text_no_money), ShadowToast.getTextOfLatestToast());
        assertEquals(40, puntos());
        assertTrue(visible(R.id.btn_up));
        assertEquals(sonido(slot.SERVIDOR_AUDIO_PONG), ultimoSonido());
    }

    @Test
    public void moneyTopsUpTo3000OnlyFrom2000Down() {
        // A score of 2000 is accepted and becomes 3000, which is also saved; the second press, at
        // 3000, is refused with text_ambicion and the score stays.
        abrir("2000");
        pulsar(R.string.text_money);
        assertEquals(3000, puntos());
        assertEquals("3000", puntaje().getString(Slot.Score, null));

        pulsar(R.string.text_money);
        assertEquals(slot.getString(R.string.text_ambicion), ShadowToast.getTextOfLatestToast());
        assertEquals(3000, puntos());
    }

    @Test
    public void resetStoresZero() {
        // The stored 1234 is replaced by 0, both on screen and in the preferences.
        abrir("1234");
        pulsar(R.string.text_borrar);
        assertEquals(0, puntos());
        assertEquals("0", puntaje().getString(Slot.Score, null));
    }

    @Test
    public void helpShowsItsTextsAndCloses() {
        abrir(null);
        pulsar(R.string.text_ayuda);
        // The help dialog is the latest one shown, so it is taken from ShadowDialog right after
        // the click.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        View vista = dialogo.getWindow().getDecorView();
        assertEquals(slot.getString(R.string.text_my_money), texto(vista, R.id.txt_score_help));
        assertEquals(slot.getString(R.string.text_limpiar_puntaje), texto(vista, R.id.txt_score_limpiar));
        vista.findViewById(R.id.close).performClick();
        assertFalse(dialogo.isShowing());
    }

    @Test
    public void theLeverSoundPlaysOnlyWhileAutoplayIsOn() {
        // With pref_autoreproducir not yet set, the first spin starts the lever sound at once.
        // Once it is set to false, the same source is loaded but does not play.
        abrir(null);
        slot.findViewById(R.id.btn_up).performClick();
        esperar(10);
        assertEquals(sonido(slot.SERVIDOR_AUDIO_DOWN), ultimoSonido());
        assertTrue(slot.isPlaying());

        PreferenceManager.getDefaultSharedPreferences(slot).edit().putBoolean("pref_autoreproducir", false).commit();
        abrir(null);
        slot.findViewById(R.id.btn_up).performClick();
        esperar(10);
        assertEquals(sonido(slot.SERVIDOR_AUDIO_DOWN), ultimoSonido());
        assertFalse(slot.isPlaying());
    }
}
