/*
 * Runs a three-reel slot game screen in landscape. Pressing the up lever charges 50 points, spins
 * three ImageViewScrolling reels with random arguments and swaps the lever images. Each reel
 * reports back through eventEned, and once the third has reported, the reel values are compared to
 * pay a prize, show a dialog and play a sound streamed from a remote URL through one reused
 * MediaPlayer. The score lives in three places kept in step by hand: the txt_score text, the
 * static Common.SCORE, and the string under key Score in the private preferences file mypref,
 * which Save writes after most changes. Sounds start only once asynchronous preparation finishes,
 * and only while the default preferences leave auto-play on.
 */
package dev.com.jongewaard.warhorn.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import dev.com.jongewaard.warhorn.ImageViewScrolling.IEventEnd;
import dev.com.jongewaard.warhorn.ImageViewScrolling.ImageViewScrolling;
import dev.com.jongewaard.warhorn.ImageViewScrolling.Util;
import dev.com.jongewaard.warhorn.R;
import dev.com.jongewaard.warhorn.common.Common;

import java.io.IOException;
import java.util.Random;

/**
 * Acts as the reels' end listener, as the player's prepared listener, and as a MediaPlayerControl
 * whose transport calls go to the current mediaPlayer field.
 */
public class Slot extends AppCompatActivity implements IEventEnd, MediaPlayer.OnPreparedListener, MediaController.MediaPlayerControl {

    ImageView btn_down, btn_up;
    ImageViewScrolling image, image2, image3;

    TextView txt_score;
    /**
     * Counts reels that have already reported the end of a spin. It runs 0, 1, 2 and resets to 0
     * on the third report, so the result is scored once per spin of all three reels.
     */
    int count_done = 0;

    Drawable resImg1, resImg2, resImg3, resImg4, resImg5, resImg6, resImg7;
    SharedPreferences sharedpreferences;
    /**
     * The score is stored as the text of txt_score rather than as an int, so every read goes back
     * through Integer.parseInt.
     */
    public static final String mypreference = "mypref";
    public static String Score = "Score";

    /**
     * Holds only the most recent sound: sonidos_slot releases the previous player before replacing
     * it, and onDestroy releases whatever is left.
     */
    MediaPlayer mediaPlayer;


    /**
     * Image URLs that Picasso loads into the triple-win dialog, one per reel constant handled in
     * showCustomDialog.
     */
    final String SERVIDOR_IMAGE_BOLGO = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_Imagenes%2Fa_bolgo.png?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_IMAGE_WHITE_WALKER = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_Imagenes%2Fb_rey_de_la_noche.png?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_IMAGE_AZOG = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_Imagenes%2Fc_azog.png?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_IMAGE_CLEGANE = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_Imagenes%2Fd_gard_clegane.png?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_IMAGE_MOUTH_OF_SAURON = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_Imagenes%2Fe_mouthsauron.png?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_IMAGE_RAMSAY_BOLTON = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_Imagenes%2Ff_ramseybolton.png?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_IMAGE_GOBLIN = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_Imagenes%2Fg_goblin.png?alt=media&token=YOUR_TOKEN";

    /**
     * Audio URLs picked by sonidos_slot. The first seven match the Util reel constants; the other
     * four are keyed by plain numbers: 8 for the 200-point pair, 9 for the 100-point pair, 7 for
     * the lever pull and 10 for not enough points.
     */
    final String SERVIDOR_AUDIO_BOLGO = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F1_bolgo.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_WHITE_WALKER = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F2_whitewalkers.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_AZOG = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F3_azog.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_CLEGANE = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F4_gregor_clegane.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_MOUTH_OF_SAURON = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F5_mouth_of_sauron.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_RAMSAY_BOLTON = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F6_ramsay_bolton.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_GOBLIN = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F7_goblin.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_PARES = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F8_dobles_figuras.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_PARES_ESQUINAS = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F9_dobleopuestos.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_DOWN = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F10_palanca_down.mp3?alt=media&token=YOUR_TOKEN";
    final String SERVIDOR_AUDIO_PONG = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Slot_audios%2F11_no_palanca.mp3?alt=media&token=YOUR_TOKEN";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slot_game);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        btn_down=findViewById(R.id.btn_down);
        btn_up=findViewById(R.id.btn_up);

        image=findViewById(R.id.imageUno);
        image2=findViewById(R.id.imageDos);
        image3=findViewById(R.id.imageTres);

        resImg1=getApplicationContext().getResources().getDrawable(R.drawable.bar_done);
        resImg2=getApplicationContext().getResources().getDrawable(R.drawable.cherry_done);
        resImg3=getApplicationContext().getResources().getDrawable(R.drawable.lemon_done);
        resImg4=getApplicationContext().getResources().getDrawable(R.drawable.orange_done);
        resImg5=getApplicationContext().getResources().getDrawable(R.drawable.sevent_done);
        resImg6=getApplicationContext().getResources().getDrawable(R.drawable.triple_done);
        resImg7=getApplicationContext().getResources().getDrawable(R.drawable.waternelon_done);

        txt_score=findViewById(R.id.txt_score);

        // Opens mypref privately; Get reopens the same file, so both refer to one store.
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        // When a saved score exists, it is shown at once and saved again 100 ms later by a Handler
        // on this thread. With no saved score, txt_score keeps whatever text the layout gives it.
        if (sharedpreferences.contains(Score)) {
            txt_score.setText(sharedpreferences.getString(Score, "Score"));
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Save(txt_score);
                }
            }, 100);
        }

        // Registers this activity with each reel so eventEned is called once per reel when its
        // spin ends; count_done relies on exactly these three registrations.
        image.setEventEnd(this);
        image2.setEventEnd(this);
        image3.setEventEnd(this);

        btn_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stake comes from the displayed text, read before Get reloads it from
                // preferences, so Common.SCORE takes the on-screen value even if the stored one
                // differs.
                int score=Integer.parseInt(txt_score.getText().toString());
                Get(txt_score);
                //-------------------------------------CHANGE VALOR EN FUNCTION score
                Common.SCORE=score;
                //-----------------------------------

                if(Common.SCORE>=50){
                    //-----enviar sonido Down--------------------
                    sonidos_slot(7);
                    //---------------------------------------------------------
                    //-----efecto remover boton UP------------------------
                    btn_up.setVisibility(View.GONE);
                    // Hides the up lever and shows the down lever for the length of the spin;
                    // eventEned swaps them back after the third reel stops.
                    btn_down.setVisibility(View.VISIBLE);

                    //evento inicio movimiento image-----------
                    txt_score=findViewById(R.id.txt_score);

                    // Each reel gets a first argument in 0..6 from nextInt(7) and a second in
                    // 5..15 from nextInt(11)+5, drawn independently per reel. The result arrives
                    // later through eventEned, not from this call.
                    image.setValueRandom(new Random().nextInt(7),new Random().nextInt(11)+5);
                    image2.setValueRandom(new Random().nextInt(7),new Random().nextInt(11)+5);
                    image3.setValueRandom(new Random().nextInt(7),new Random().nextInt(11)+5);

                    // The 50-point stake is taken after the spin starts. For example, a displayed
                    // 120 becomes 70, is shown at once, then saved 100 ms later; exactly 50 is
                    // allowed and leaves 0.
                    Common.SCORE-=50;

                    txt_score.setText(String.valueOf(Common.SCORE));
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Save(txt_score);
                        }
                    }, 100);
                }
                else{
                    // Below 50 points the spin is refused: only a toast and sound 10 are issued,
                    // nothing is charged, and the levers stay as they are.
                    Toast.makeText(Slot.this, getString(R.string.text_no_money), Toast.LENGTH_SHORT).show();
                    //---------enviar sonido sin money-------------------------
                    sonidos_slot(10);
                    //------------------------------------------------------------------
                }
            }
        });

    }

    /**
     * Called by each reel when it stops. The first two calls only increment count_done; the third
     * restores the up lever, resets the counter and scores the three reel values once.
     */
    @Override
    public void eventEned(int value, int id) {
        // Refreshes Common.SCORE from the displayed text, which the up lever already reduced by
        // 50, so prizes are added to the post-stake balance; for example, 70 plus a 1500 triple
        // gives 1570.
        int score=Integer.parseInt(txt_score.getText().toString());
        Get(txt_score);
        //-------------------------------------CHANGE VALOR EN FUNCTION score
        Common.SCORE=score;
        //-----------------------------------
        if(count_done<2)
            count_done++;
        else {
            btn_down.setVisibility(View.GONE);
            btn_up.setVisibility(View.VISIBLE);
            count_done=0;
            // Logs the three reel values at warning level under the tag "TAG: " for every
            // completed spin.
            Log.w("TAG: ","imagen 1 ---> "+image.getValue());
            Log.w("TAG: ","imagen 2 ---> "+image2.getValue());
            Log.w("TAG: ","imagen 3 ---> "+image3.getValue());
            // Triples are checked first, each needing all three reels equal to one Util constant.
            // Util.BOLGO, MOUTH, AZOG and GOBLIN pay 1500; CLEGANE, BOLTON and KING pay 1000. Each
            // one plays that constant's sound and opens showCustomDialog with the same constant.
            if(image.getValue()==Util.BOLGO && image2.getValue()==Util.BOLGO && image3.getValue()==Util.BOLGO) {
                //--------------------Sonido Bolgo--------------------------------------------------
                sonidos_slot(Util.BOLGO);
                //--------------------showCustomDialog Bolgo-----------------------------------------------
                showCustomDialog("", "", Util.BOLGO);
                Common.SCORE += 1500;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image.getValue()==Util.MOUTH && image2.getValue()==Util.MOUTH && image3.getValue()==Util.MOUTH){
                //-------------------Sonido Mouth Of Sauron------------------------
                sonidos_slot(Util.MOUTH);
                //-------------------showCustomDialog Mouth Of Sauron---------------------------------
                showCustomDialog("", "", Util.MOUTH);
                Common.SCORE += 1500;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image.getValue()==Util.CLEGANE && image2.getValue()==Util.CLEGANE && image3.getValue()==Util.CLEGANE){
                //-------------------Sonido Clegane y Brianne--------------------------------
                sonidos_slot(Util.CLEGANE);
                //---------------showCustomDialog Clegane------------------------------------------------
                showCustomDialog("", "", Util.CLEGANE);
                Common.SCORE += 1000;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image.getValue()==Util.AZOG && image2.getValue()==Util.AZOG && image3.getValue()==Util.AZOG){
                //sonido Azog----------------------------------------
                sonidos_slot(Util.AZOG);
                //showCustom Dialog Azog-----------------------------------------------------------
                showCustomDialog("", "", Util.AZOG);
                Common.SCORE += 1500;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image.getValue()==Util.BOLTON && image2.getValue()==Util.BOLTON && image3.getValue()==Util.BOLTON) {
                //--Sonido Ramsey-----------------------------------------------------
                sonidos_slot(Util.BOLTON);
                //----showCustom Dialog Ramsey Bolton--------------------------------------------------------
                showCustomDialog("","",Util.BOLTON);
                Common.SCORE += 1000;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image.getValue()==Util.GOBLIN && image2.getValue()==Util.GOBLIN && image3.getValue()==Util.GOBLIN) {
                //------Sonido Goblin----------------------------------------
                sonidos_slot(Util.GOBLIN);
                //showCustom - Goblyn-------------------------------------------------
                showCustomDialog("","",Util.GOBLIN);
                Common.SCORE += 1500;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image.getValue()==Util.KING && image2.getValue()==Util.KING && image3.getValue()==Util.KING) {
                //----sonido Rey de la noche o white walker
                sonidos_slot(Util.KING);
                //showCustomDialog - Rey de la noche--------------------------------
                showCustomDialog("","",Util.KING);
                Common.SCORE += 1000;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image.getValue()==image2.getValue()){

                //----Sonido 2 palos iguales
                sonidos_slot(8);
                //---------showCustomdialogPremio - 200 puntos--------------------------------------------------
                showCustomdialogPremio("",8);
                Common.SCORE += 200;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image.getValue()==image3.getValue()){
                //-----Sonido 2 palos iguales esquinas----------
                sonidos_slot(9);
                //---------showCustomdialog Premio --100 puntos-------------------------------
                showCustomdialogPremio("",9);
                Common.SCORE += 100;
                txt_score.setText(String.valueOf(Common.SCORE));
            }else if(image2.getValue()==image3.getValue()){
                //-----sonidos 2 palos iguales
                sonidos_slot(8);
                //---------showCustomdialogPremio -200 puntos------------------------------------------------
                showCustomdialogPremio("",8);
                Common.SCORE += 200;
                txt_score.setText(String.valueOf(Common.SCORE));
            }
            // Saves the result whether or not anything was won, so a losing spin still stores the
            // charged balance.
            Save(txt_score);
        }
    }

    /**
     * Writes the current txt_score text as the Score string; the view argument is not read, so it
     * serves both as a click handler and as a direct call. commit writes synchronously on the
     * calling thread.
     */
    public void Save(View view) {
        String n  = txt_score.getText().toString();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Score, n);
        editor.commit();
    }

    /**
     * Shows the toast at once, but zeroes Common.SCORE, the text and the stored value only 100 ms
     * later, so reads in between still see the old score.
     */
    public void Clear(View view){
        Toast.makeText(this, getString(R.string.text_limpia_cero), Toast.LENGTH_LONG).show();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //-------------------------------------puntaje a cero
                Common.SCORE=0;
                txt_score.setText(String.valueOf(Common.SCORE));
                Save(txt_score);
                //-----------------------------------
            }
        }, 100);

    }

    /**
     * Tops up only when the displayed score is 2000 or less: after 100 ms the score becomes 3000
     * in all three places, so 40 becomes 3000. Above 2000, only a toast appears.
     */
    public void Money(View view){
        if ((Integer.parseInt(txt_score.getText().toString())) > 2000){
            Toast.makeText(this, getString(R.string.text_ambicion), Toast.LENGTH_LONG).show();

        }
        else{
            Toast.makeText(this, getString(R.string.text_alegria), Toast.LENGTH_LONG).show();
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //-------------------------------------puntaje MaXimo
                    Common.SCORE=3000;
                    txt_score.setText("3000");
                    Save(txt_score);
                    //-----------------------------------
                }
            }, 100);

        }

    }

    /**
     * Reloads txt_score from the stored Score string when the key exists and leaves it unchanged
     * otherwise; it also reassigns txt_score and sharedpreferences to the same view and file they
     * already point to.
     */
    public void Get(View view) {

        txt_score= findViewById(R.id.txt_score);
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        if (sharedpreferences.contains(Score)) {
            txt_score.setText(sharedpreferences.getString(Score, ""));
        }
    }

    /**
     * Clears every key in mypref and sets 0 immediately. The delayed task posted by Clear runs 100
     * ms later and saves 0 again, so the file ends up holding Score as 0 rather than having no
     * key.
     */
    public void delete(View view) {
        Clear(view);
        sharedpreferences.edit().clear().commit();
        txt_score.setText("0");
        Common.SCORE=0;


    }

    /**
     * Builds a help dialog from slot_score_btn that back or outside taps cannot dismiss. The close
     * view is looked up twice, once as the button and once for its text, and only the button's
     * listener closes the dialog.
     */
    public void showInfoDialog(View view) {
        final Dialog dialog = new Dialog(this);  //Se crea un nuevo diálogo
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  //Para quitar el título por defecto
        dialog.setCancelable(false);  //Para que no se pueda cancelar the diálogo.
        dialog.setContentView(R.layout.slot_score_btn); //layout del diálogo

        Button boton_cerrar = dialog.findViewById(R.id.close);
        boton_cerrar.setEnabled(true);  //activamos botón
        TextView txtMensaje = dialog.findViewById(R.id.txt_score_help);
        TextView txtMensajeLimpiar = dialog.findViewById(R.id.txt_score_limpiar);
        TextView textoBoton = dialog.findViewById(R.id.close);
        txtMensaje.setText(getString(R.string.text_my_money));
        txtMensajeLimpiar.setText(getString(R.string.text_limpiar_puntaje));
        textoBoton.setText(getString(R.string.text_cerrar));
        boton_cerrar.setOnClickListener(new View.OnClickListener() {
            //Implementamos el método onClick
            @Override
            public void onClick(View v) {
                dialog.cancel();  //Para cerrar
            }
        });
        dialog.show();
    }

    /**
     * Builds the triple-win dialog. txtTitulo and txtMensaje are not used; the texts come from
     * string resources chosen by nroPalel. Picasso fetches the image asynchronously from the
     * matching URL, so it can appear after the dialog is shown.
     */
    public void showCustomDialog(String txtTitulo, String txtMensaje,int nroPalel) {

        final Dialog dialog = new Dialog(this);  //Se crea un nuevo diálogo
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  //Para quitar el título por defecto
        dialog.setCancelable(false);  //Para que no se pueda cancelar the diálogo.
        dialog.setContentView(R.layout.custom_dialog); //layout del diálogo

        Button boton_cerrar= dialog.findViewById(R.id.close);
        boton_cerrar.setEnabled(true);  //activamos botón

        TextView txtMensajeTitulo = dialog.findViewById(R.id.custom_dialog_texto);

        TextView txtMensajePremio = dialog.findViewById(R.id.custom_dialog_texto_message);

        ImageView image = dialog.findViewById(R.id.imagen_slot); //recSoruces para la imagen

        TextView textoBoton = dialog.findViewById(R.id.close);

        textoBoton.setText(getString(R.string.text_cerrar));

        // A value outside the seven Util cases leaves the texts and image as the layout defines
        // them; Util.KING shows a fixed ellipsis instead of a prize string.
        switch (nroPalel) {
            case Util.BOLGO:
                txtMensajeTitulo.setText(getString(R.string.dialog_bolgo));
                txtMensajePremio.setText(getString(R.string.text_bolgo));
                Picasso.get().load(SERVIDOR_IMAGE_BOLGO).into(image);
                break;
            case Util.MOUTH:
                txtMensajeTitulo.setText(getString(R.string.dialog_mouth));
                txtMensajePremio.setText(getString(R.string.text_mouth));
                Picasso.get().load(SERVIDOR_IMAGE_MOUTH_OF_SAURON).into(image);
                break;
            case Util.CLEGANE:
                txtMensajeTitulo.setText(getString(R.string.dialog_clegane));
                txtMensajePremio.setText(getString(R.string.text_clegane));
                Picasso.get().load(SERVIDOR_IMAGE_CLEGANE).into(image);
                break;
            case Util.AZOG:
                txtMensajeTitulo.setText(getString(R.string.dialog_azog));
                txtMensajePremio.setText(getString(R.string.text_azog));
                Picasso.get().load(SERVIDOR_IMAGE_AZOG).into(image);
                break;
            case Util.BOLTON:
                txtMensajeTitulo.setText(getString(R.string.dialog_ramsey));
                txtMensajePremio.setText(getString(R.string.text_ramsey));
                Picasso.get().load(SERVIDOR_IMAGE_RAMSAY_BOLTON).into(image);
                break;
            case Util.GOBLIN:
                txtMensajeTitulo.setText(getString(R.string.dialog_goblin));
                txtMensajePremio.setText(getString(R.string.text_goblin));
                Picasso.get().load(SERVIDOR_IMAGE_GOBLIN).into(image);
                break;
            case Util.KING:
                txtMensajeTitulo.setText(getString(R.string.dialog_king));
                txtMensajePremio.setText("...");
                Picasso.get().load(SERVIDOR_IMAGE_WHITE_WALKER).into(image);
                break;
        }
        boton_cerrar.setOnClickListener(new View.OnClickListener() {  //Implementamos el método onClick
            @Override
            public void onClick(View v) {
                dialog.cancel();  //Para cerrar
            }
        });

        dialog.show();
    }

    /**
     * Pair dialog: 8 shows the 200 image, 9 shows the 100 image, and any other value keeps the
     * layout defaults. The dialog closes itself about 2 seconds after being built by clicking its
     * own close button, the same path as a manual tap.
     */
    public void showCustomdialogPremio(String txtTitulo,int nroTitulo){
        final Dialog dialog = new Dialog(this);  //Se crea un nuevo diálogo
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  //Para quitar el título por defecto
        dialog.setCancelable(false);  //Para que no se pueda cancelar the diálogo.
        dialog.setContentView(R.layout.custom_dialog_premio); //layout del diálogo

        Button boton_cerrar= dialog.findViewById(R.id.close_premio);
        boton_cerrar.setEnabled(true);  //activamos botón

        TextView txtTitulo1 = dialog.findViewById(R.id.mensaje_ganaste);
        ImageView image = dialog.findViewById(R.id.imagen_slot_ganaste); //recSoruces para la imagen

        switch (nroTitulo) {
            case 8:
                txtTitulo1.setText(getString(R.string.text_has_ganado));
                image.setImageResource(R.drawable.doscientos);
                break;
            case 9:
                txtTitulo1.setText(getString(R.string.text_has_ganado));
                image.setImageResource(R.drawable.cien);
                break;
        }
        boton_cerrar.setOnClickListener(new View.OnClickListener() {  //Implementamos el método onClick
            @Override
            public void onClick(View v) {
                dialog.cancel();  //Para cerrar
            }
        });


        // cierre automático del diálogo a los 2 segundos
        final Handler handler = new Handler();
        // The posted task keeps the dialog and button reachable until it fires 2000 ms later, even
        // if the user has already closed the dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boton_cerrar.performClick();
            }
        }, 2000);

        dialog.show();
    }

    //------------BLOQUE DE SONIDOs dentro del juego SLOT------------------------------

    //------ Loading audio ------
    private void sonidos_slot(int palanca){

        //------ Initializing mediaPlayer object ------
        if (mediaPlayer != null) mediaPlayer.release();
        // A new player is made for each sound after the old one is released, so a new sound cuts
        // off one still playing and only one player is held at a time. The prepared listener is
        // set before prepareAsync so its callback reaches onPrepared.
        mediaPlayer = new MediaPlayer();

        //----prepare player listener

        mediaPlayer.setOnPreparedListener(this);

        //------ Retrieving audio link ------

        String audioUrl = null;

        //----evaluamos sonidos posibles)

        switch(palanca){
            // The seven Util constants give reel sounds, and 7 to 10 give the lever, pair and
            // no-points sounds. Because switch labels must be distinct, the Util constants cannot
            // equal 7 to 10 or each other.
            case Util.BOLGO:
                audioUrl = SERVIDOR_AUDIO_BOLGO;
                break;
            case Util.MOUTH:
                audioUrl = SERVIDOR_AUDIO_MOUTH_OF_SAURON;
                break;
            case Util.CLEGANE:
                audioUrl = SERVIDOR_AUDIO_CLEGANE;
                break;
            case Util.AZOG:
                audioUrl = SERVIDOR_AUDIO_AZOG;
                break;
            case Util.BOLTON:
                audioUrl = SERVIDOR_AUDIO_RAMSAY_BOLTON;
                break;
            case Util.GOBLIN:
                audioUrl = SERVIDOR_AUDIO_GOBLIN;
                break;
            case Util.KING:
                audioUrl = SERVIDOR_AUDIO_WHITE_WALKER;
                break;
            case 7:
                audioUrl = SERVIDOR_AUDIO_DOWN;
                break;
            case 8:
                audioUrl = SERVIDOR_AUDIO_PARES;
                break;
            case 9:
                audioUrl = SERVIDOR_AUDIO_PARES_ESQUINAS;
                break;
            case 10:
                audioUrl = SERVIDOR_AUDIO_PONG;
                break;
            default:
                Log.e("SONIDO WarHorn", "ERROR: No se puede reproducir - DEFAULT ");
                break;
        }


        //------ Starting playing audio ------
        try {
            // Preparation is asynchronous because the source is a network URL; playback begins in
            // onPrepared, not here. Only IOException is caught and logged.
            mediaPlayer.setDataSource(this, Uri.parse(audioUrl));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("SONIDO WarHorn", "ERROR: No se puede reproducir " + audioUrl, e);
        }
    }

    /**
     * Starts the mediaPlayer field, which sonidos_slot set to the player it prepared. Auto-play
     * counts as on when pref_autoreproducir is absent from the default preferences.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        //------ Retrieving state of AutoPlay from settings ------
        SharedPreferences myPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isAutoPlayEnabled = myPreferences.getBoolean("pref_autoreproducir", true);

        if (isAutoPlayEnabled) {
            mediaPlayer.start();
        }
    }

    /**
     * Releases the last player before the activity is torn down; mediaPlayer is null only if no
     * sound was ever requested.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * These MediaPlayerControl calls go straight to mediaPlayer, which is assigned only in
     * sonidos_slot, so they expect at least one sound to have been requested.
     */
    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public int getDuration() {
        return this.mediaPlayer.getDuration();
    }

    /**
     * Any exception from the player, including a call in a state it rejects, is swallowed and
     * reported as position 0.
     */
    @Override
    public int getCurrentPosition() {
        try {
            return this.mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void seekTo(int pos) {
        this.mediaPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    /**
     * Fixed answers from here down: buffering is reported as 0 percent, pausing and seeking in
     * both directions are always allowed, and the audio session id is 0.
     */
    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

}
