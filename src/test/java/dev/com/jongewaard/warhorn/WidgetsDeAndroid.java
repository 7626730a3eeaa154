package dev.com.jongewaard.warhorn;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * An update by provider as Android does it, to every widget of that provider: Robolectric's
 * AppWidgetManager updates widgets by id only.
 */
@Implements(AppWidgetManager.class)
public class WidgetsDeAndroid extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
