/*
 * Builds, once per process, the sample horn list and one AdaptadorHornsFiltro over it. It also
 * builds a Volley image loader backed by an in-memory cache. Screens reach the list and the
 * adapter through the Application instance, and reach the loader through a static getter.
 */
package dev.com.jongewaard.warhorn.activities;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import dev.com.jongewaard.warhorn.adapter.AdaptadorHornsFiltro;
import dev.com.jongewaard.warhorn.model.Horns;

import java.util.Vector;

/**
 * Holds the horns, the one adapter over them that every screen shares, and the image loader.
 */
public class Aplicacion extends Application {

    private Vector<Horns> vectorHorns;
    private AdaptadorHornsFiltro adaptador;

    /**
     * Static so it can be read without a Context. It is null until onCreate has run. RedDeVolley
     * in the tests replaces it by reflection using this field name, so renaming the field breaks
     * them.
     */
    private static ImageLoader lectorImagenes;

    @Override
    public void onCreate() {
        super.onCreate();
        vectorHorns = Horns.ejemploLibros(this);
        // The adapter is given this same Vector, so deleting through the adapter also shrinks what
        // getVectorHorns returns. The tests check that it drops to 64.
        adaptador = new AdaptadorHornsFiltro(this, vectorHorns);

        RequestQueue colaPeticiones = Volley.newRequestQueue(this);
        lectorImagenes = new ImageLoader(colaPeticiones, new ImageLoader.ImageCache() {
            // With maxSize 10 and no sizeOf override, the cache counts entries rather than bytes.
            // It keeps the ten most recently used bitmaps, whatever their size.
            private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(10);

            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }

            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }
        });
    }

    public AdaptadorHornsFiltro getAdaptador() {
        return adaptador;
    }

    public Vector<Horns> getVectorHorns() {
        return vectorHorns;
    }

    public static ImageLoader getLectorImagenes() {
        return lectorImagenes;
    }
}
