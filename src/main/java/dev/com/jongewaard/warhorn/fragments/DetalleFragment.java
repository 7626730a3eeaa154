/*
 * Shows one horn's title, description and cover, plays its audio, and mirrors playback in a
 * home-screen widget and a notification. ponInfoHorn picks the horn by index from the
 * application's vector and prepares a fresh MediaPlayer asynchronously. onPrepared then sizes the
 * ZoomSeekBar, may auto-start, shows the MediaController and pushes the widget and notification.
 * The controller, the seek bar and AudioHornsReceiver all drive playback through this fragment's
 * own methods, and start and pause also refresh the widget and notification. A Handler runnable
 * keeps moving the seek bar until onDestroy releases the player.
 */
package dev.com.jongewaard.warhorn.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import dev.com.jongewaard.warhorn.R;
import dev.com.jongewaard.warhorn.activities.Aplicacion;
import dev.com.jongewaard.warhorn.activities.MainActivity;
import dev.com.jongewaard.warhorn.components.OnSeekBarListener;
import dev.com.jongewaard.warhorn.components.ZoomSeekBar;
import dev.com.jongewaard.warhorn.model.Horns;
import dev.com.jongewaard.warhorn.widget.WidgetProvider;

import java.io.IOException;

/**
 * Fragment que muestra el detalle de un cuerno.
 */
public class DetalleFragment extends Fragment implements View.OnTouchListener, MediaPlayer.OnPreparedListener, MediaController.MediaPlayerControl, OnSeekBarListener {

    /**
     * Replaced on every ponInfoHorn call; the previous player is released first.
     */
    MediaPlayer mediaPlayer;
    MediaController mediaController;
    Horns mHorns;


    private AdView mAdView;
    private AdView mAdViewDos;

    private Context context;


    /**
     * Argument key holding the horn's index into the application's vector; without arguments,
     * index 0 is shown.
     */
    public static String ARG_ID_CUERNO = "id_cuerno";

    /**
     * A single fixed id, so each showNotification replaces the previous notification and
     * clearNotification removes it.
     */
    private static final int ID_NOTIFICACION = 1;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";



    private ZoomSeekBar zoomSeekBar;

    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    private Handler seekHandler = new Handler();

    /**
     * Re-posts itself through changeSeek every millisecond; the loop ends only when
     * isMediaPlayerReleased is set in onDestroy.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (!isMediaPlayerReleased) {
                changeSeek();
            }

        }
    };

    /**
     * Set after release in onDestroy; it stops the seek loop and late widget covers from touching
     * a released player.
     */
    private boolean isMediaPlayerReleased = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for showNotification, which posts nothing while this is null.
        context = getActivity();

        // Starts the seek loop early; zoomSeekBar is still null here, so this call only schedules
        // the runnable.
        changeSeek();

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vistaDetalle = inflater.inflate(
                R.layout.fragment_detalle,
                container,
                false
        );

        /** Anuncio */

        mAdView = vistaDetalle.findViewById(R.id.adView);

        AdView adViewDos = new AdView(getActivity());
        adViewDos.setAdSize(AdSize.BANNER);
        adViewDos.setAdUnitId(getString(R.string.banner_top));

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        Bundle args = getArguments();
        if (args != null) {
            ponInfoHorn(args.getInt(ARG_ID_CUERNO),
                    vistaDetalle);
        } else {
            ponInfoHorn(0, vistaDetalle);
        }

        return vistaDetalle;
    }

    @Override
    public void onResume() {
        // When the layout has no detalle_fragment, the host is cast to MainActivity and
        // mostrarElementos(false) is called; a host of any other type throws ClassCastException.
        DetalleFragment detalleFragment = (DetalleFragment) getFragmentManager()
                .findFragmentById(R.id.detalle_fragment);
        if (detalleFragment == null)
            ((MainActivity) getActivity()).mostrarElementos(false);


        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onDestroy() {
        // Pauses and releases the player, then clears the notification and widget. Any exception
        // along the way is logged and skips the steps after it.
        try {
            mediaPlayer.pause();
            mediaPlayer.release();
            isMediaPlayerReleased = true;
            clearNotification();
            clearWidget();
        } catch (Exception e) {
            Log.d("WarHorn", "Error en mediaPlayer.stop()");
        }
        super.onDestroy();
    }

    private void ponInfoHorn(int id, View convertView) {
        Aplicacion aplicacion = (Aplicacion) getActivity().getApplication();
        // elementAt throws when id is outside the vector, so callers must pass a valid index.
        mHorns = aplicacion.getVectorHorns().elementAt(id);

        ((TextView) convertView.findViewById(R.id.titulo))
                .setText(mHorns.titulo);

        ((TextView) convertView.findViewById(R.id.descripcion))
                .setText(mHorns.descripcion);

        NetworkImageView imagenCuerno = convertView.findViewById(R.id.portada);
        imagenCuerno.setImageUrl(
                mHorns.urlImagen,
                Aplicacion.getLectorImagenes());

        // Any touch on the detail view shows the controller; onTouch returns false, so the touch
        // still reaches the view.
        convertView.setOnTouchListener(this);
        // Libera el reproductor anterior si existe
        if (mediaPlayer!=null){
            mediaPlayer.release();
        }
        // A fresh player for each horn; onPrepared, registered here, runs once prepareAsync
        // finishes.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        // The controller gets its player and anchor only in onPrepared.
        mediaController = new MediaController(getActivity());

        Uri audioHorn = Uri.parse(mHorns.urlAudio);
        // If setDataSource throws, the error is logged and onPrepared never fires, so no seek bar,
        // controller, widget or notification appear for this horn.
        try {
            mediaPlayer.setDataSource(getActivity(), audioHorn);
            //preparamos
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            Log.e(
                    "WarHorn",
                    "ERROR: No se puede reproducir " + audioHorn,
                    e
            );
        }
    }

    /**
     * Public form for the host. It reuses the fragment's current view, so it works only after
     * onCreateView has returned.
     */
    public void ponInfoHorn(int id) {
        ponInfoHorn(id, getView());
    }

    /**
     * Respuesta a la llamada de MediaPlayer.prepareAsync
     * @param mediaPlayer
     */
    @Override
    public void onPrepared( MediaPlayer mediaPlayer ){
        Log.d("WarHorn", "Entramos en onPrepared de MediaPlayer");
        // player está preparado para reproducir
        if (mediaPlayer != null){
            setZoomSeekBar(mediaPlayer);
        }

        // Se comprueba si está activada la preferencia de autoplay
        SharedPreferences preferencias =
                PreferenceManager.getDefaultSharedPreferences(
                        getActivity()
                );
        // Autoplay defaults to on when the preference has never been saved.
        boolean autoReproducir =
                preferencias
                    .getBoolean("pref_autoreproducir",true);
        if (autoReproducir) {
            mediaPlayer.start();
        }
        // Configuración del panel de control de audio a una ubicación
        try {
            // The controller talks to this fragment, not to the MediaPlayer, so its buttons go
            // through start, pause and seekTo.
            mediaController.setMediaPlayer(this);

            View vistaDetalle = getView();
            mediaController.setAnchorView(
                    vistaDetalle.findViewById(R.id.fragment_detalle)
            );
            mediaController.setEnabled(true);
            // The bottom padding of 110 pixels lifts the controls; show then displays them for the
            // controller's default timeout.
            mediaController.setPadding(0,0,0,110);
            mediaController.show();
            // Widget and notification are refreshed after the optional start, so their icon
            // reflects autoplay; any exception in this block is logged and shown as a toast.
            updateWidget(mHorns);
            showNotification(mHorns);
        } catch (Exception e) {
            Log.e("WarHorn", "Exception occurred", e);
            Toast.makeText(getActivity(), "Exception occurred", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mediaController.show();
        return false;
    }

    @Override
    public void onStop(){
        mediaController.hide();
        super.onStop();
    }

    @Override
    public int getCurrentPosition() {
        // Any exception from the player yields 0 instead of reaching the controller's polling.
        int valor=0;
        try{
            valor=mediaPlayer.getCurrentPosition();
        }catch (Exception ignored){
        }
        return valor;
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        // Pauses, then redraws the widget and notification so they show the play icon.
        mediaPlayer.pause();
        updateWidget(mHorns);
        showNotification(mHorns);
    }

    @Override
    public void seekTo(int i) {
        mediaPlayer.seekTo(i);
    }

    @Override
    public void start() {
        // Starts, then redraws the widget and notification so they show the pause icon.
        mediaPlayer.start();
        updateWidget(mHorns);
        showNotification(mHorns);
    }

    @Override
    public boolean canPause() {
        // Every control is allowed; buffer percentage and audio session id are both reported as 0.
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
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /**
     * Rebuilds the whole widget layout on each call: the title, the description in the autor
     * field, a play or pause icon chosen by isPlaying, the play button set up by WidgetProvider,
     * and a cover.
     */
    private void updateWidget(final Horns horns) {
        Activity activity = getActivity();
        // Without an attached activity there is no context for the widget, so nothing is updated.
        if (activity==null) {
            return;
        }
        ComponentName componentName =
            new ComponentName(
                activity,
                WidgetProvider.class
            );
        final RemoteViews remoteViews =
            new RemoteViews(
                activity.getPackageName(),
                R.layout.widget
            );
        // Update remoteView Information
        remoteViews.setTextViewText(
                R.id.titulo_widget,
                horns.titulo);
        remoteViews.setTextViewText(
                R.id.autor_widget,
                horns.descripcion);
        // Comprobamos si está reproduciendo o no
        // Cambiar imagen del play
        if (!isPlaying()) {
            remoteViews.setImageViewResource(
                    R.id.play_widget,
                    R.drawable.play);
        } else {
            remoteViews.setImageViewResource(
                    R.id.play_widget,
                    R.drawable.pause);
        }
        WidgetProvider.ponBotonReproducir(activity, remoteViews);

        ImageLoader lectorImagenes = Aplicacion.getLectorImagenes();

        // A one-element array lets the listener store the bitmap. The listener fills it
        // synchronously only on a cache hit; otherwise it is still null when read below, and a
        // cover that arrives later is put on the widget then, while this horn is still shown.
        final Bitmap[] portada = new Bitmap[1];
        lectorImagenes.get(
                horns.urlImagen,
                new ImageLoader.ImageListener(){
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        portada[0] = response.getBitmap();
                        // The isMediaPlayerReleased check stops a download that finishes after
                        // onDestroy from restoring the cover that clearWidget removed.
                        if (!isImmediate && portada[0] != null && horns == mHorns && !isMediaPlayerReleased) {
                            remoteViews.setImageViewBitmap(R.id.portada_widget, portada[0]);
                            AppWidgetManager.getInstance(activity).updateAppWidget(componentName, remoteViews);
                        }
                    }
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        // Null on a cache miss, which leaves the cover empty until the late callback fills it.
        remoteViews.setImageViewBitmap(R.id.portada_widget, portada[0]);
        AppWidgetManager appWidgetManager =
            AppWidgetManager.getInstance(
                activity
            );
        appWidgetManager.updateAppWidget(
            componentName,
            remoteViews
        );
    }

    /**
     * Resets the widget to its default texts with transparent play and cover images; onDestroy
     * calls this after releasing the player.
     */
    private void clearWidget(){
        Activity activity = getActivity();
        if (activity==null) {
            return;
        }
        ComponentName componentName = new ComponentName(activity, WidgetProvider.class);
        RemoteViews remoteViews = new RemoteViews(activity.getPackageName(), R.layout.widget);
        // Update remoteView Information
        remoteViews.setTextViewText(R.id.titulo_widget, getString(R.string.titulo_widget));
        remoteViews.setTextViewText(R.id.autor_widget, getString(R.string.autor_widget));

        remoteViews.setImageViewResource(R.id.play_widget, android.R.color.transparent);
        remoteViews.setImageViewResource(R.id.portada_widget, android.R.color.transparent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    /**
     * Posts the playback notification with a custom layout: the cover, the title in black, a play
     * or pause icon chosen by isPlaying, and a tap that opens MainActivity.
     */
    private void showNotification(Horns horn){

        Context context = this.context;
        if (context == null) {

            return;
        }

        ImageLoader lectorImagenes = Aplicacion.getLectorImagenes();

        // Unlike the widget, this uses only a cache-hit cover: the listener fills portada
        // synchronously in that case, and a later download does not update the notification.
        final Bitmap[] portada = new Bitmap[1];
        lectorImagenes.get(
                horn.urlImagen,
                new ImageLoader.ImageListener(){
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        portada[0] = response.getBitmap();
                    }
                    public void onErrorResponse(VolleyError error) {
                    }
                });

        final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification);

        if (!isPlaying()) {

            remoteView.setImageViewResource(R.id.reproducir_notification, R.drawable.play);

        } else {

            remoteView.setImageViewResource(R.id.reproducir_notification, R.drawable.pause);

        }

        remoteView.setImageViewBitmap(R.id.portada_notification, portada[0]);
        remoteView.setTextViewText(R.id.titulo_notification, horn.titulo);
            remoteView.setTextColor(
                    R.id.titulo_notification,
                    Color.BLACK);
        Log.d("Hay8", "DCM8");

        Intent notificationIntent = new Intent(context, MainActivity.class);
        Log.d("Hay9", "DCM9");

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for MainActivity across
        // calls and updates its extras.
        PendingIntent contextIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Log.d("Hay10", "DCM10");

        // Built with the channel "default"; on Android 8.0 and later the id is switched to
        // "com.WarHorn" below, and that channel is created before notify.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Notification1")
                .setContentText(horn.titulo)
                .setContent(remoteView)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contextIntent);

        Log.d("Hay11", "DCM11");

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.d("Hay12", "DCM12");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nb.setChannelId("com.WarHorn");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // versiones de Android 8.0 o superiores, hay que declarar un canal
            // asociado a la notificacion
            NotificationChannel channel = new NotificationChannel(
                    "com.WarHorn",
                    "My App",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
        }

        // Mostramos la notificacion (id de la notificación = ID_NOTIFICACION)
        mNotificationManager.notify(ID_NOTIFICACION, nb.build());
    }

    private void clearNotification(){
        Aplicacion aplicacion = (Aplicacion) getActivity().getApplication();
        NotificationManager mNotificationManager;
        mNotificationManager =
                (NotificationManager)aplicacion.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(ID_NOTIFICACION);
    }

    /**
     * Looks the seek bar up in the activity, not in this fragment's view. The range is in whole
     * seconds, so a 95,400 ms horn gives 0 to 95, with escalaRayaLarga 20 and escalaRaya 10.
     */
    private void setZoomSeekBar(MediaPlayer mp) {
        Activity activity = getActivity();
        zoomSeekBar = activity.findViewById(R.id.zoomSeekBar);
        zoomSeekBar.setValMin(0);
        zoomSeekBar.setValMax(mp.getDuration() / 1000);
        zoomSeekBar.setVal(0);
        zoomSeekBar.setEscalaRayaLarga(20);
        zoomSeekBar.setEscalaRaya(10);
        // Registering this fragment sends the user's changes back through onValChanged.
        zoomSeekBar.setOnSeekBarListener(this);
        zoomSeekBar.setVisibility(View.VISIBLE);
    }

    private void changeSeek() {
        // Moves the seek bar only while playing, in whole seconds (12,750 ms becomes 12); a paused
        // player leaves it where the user put it.
        if (zoomSeekBar != null) {
            if (mediaPlayer.isPlaying()) {
                zoomSeekBar.setVal(mediaPlayer.getCurrentPosition() / 1000);
            }
        }
        // Scheduled on every pass, so the runnable keeps polling even while playback is paused.
        seekHandler.postDelayed(runnable, 1);
    }

    @Override
    public void onValChanged( int val ){
        // Converts seek-bar seconds back to milliseconds, so 30 becomes seekTo(30000).
        seekTo(val * 1000);
    }
}
