package dev.com.jongewaard.warhorn.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import dev.com.jongewaard.warhorn.R;

/**
 * The player widget. DetalleFragment fills in the open horn; the play button toggles its sound.
 */
public class WidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
        ponBotonReproducir(context, remoteViews);
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    /**
     * The play button sends ACCION_REPRODUCTOR, which the AudioHornsReceiver registered by
     * MainActivity answers while a horn is open.
     */
    public static void ponBotonReproducir(Context context, RemoteViews remoteViews) {
        Intent intent = new Intent("dev.com.jongewaard.warhorn.ACCION_REPRODUCTOR");
        remoteViews.setOnClickPendingIntent(R.id.play_widget,
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
