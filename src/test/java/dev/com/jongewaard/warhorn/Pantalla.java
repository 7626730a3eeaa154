package dev.com.jongewaard.warhorn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NoCache;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import dev.com.jongewaard.warhorn.activities.Aplicacion;
import dev.com.jongewaard.warhorn.activities.MainActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** What the tests do on the screen as a user, and the parts that Android itself would do. */
public final class Pantalla {

    /** Lets the main thread run what is due in the next ms milliseconds. */
    public static void esperar(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /**
     * Stands in for the sounds: each address MediaPlayer is given plays for 95.5 s. Returns the
     * addresses in the order they were given.
     */
    public static List<DataSource> sonidos() {
        final List<DataSource> dados = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> {
            dados.add(fuente);
            return new ShadowMediaPlayer.MediaInfo(95500, 0);
        });
        return dados;
    }

    /** Starts the package's launcher activity, as a device's launcher does. */
    public static ActivityController<MainActivity> arrancar() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, intent).setup();
        esperar(100);
        return controller;
    }

    public static RecyclerView lista(View raiz) {
        return (RecyclerView) primera(raiz, vista -> vista instanceof RecyclerView);
    }

    /** The titles the list shows, top to bottom. */
    public static List<String> titulos(Activity activity) {
        RecyclerView lista = lista(activity.getWindow().getDecorView());
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            titulos.add(texto(lista.getChildAt(i), R.id.titulo));
        }
        return titulos;
    }

    public static String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }

    /** Picks an item of the toolbar's menu. */
    public static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        esperar(100);
    }

    /** The first view below raiz that shows texto. */
    public static View conTexto(View raiz, String texto) {
        return primera(raiz, vista -> vista instanceof TextView && texto.equals(((TextView) vista).getText().toString()));
    }

    /** The first view, raiz or below it, depth first, that buscada accepts. */
    private static View primera(View raiz, Predicate<View> buscada) {
        if (buscada.test(raiz)) {
            return raiz;
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                View vista = primera(((ViewGroup) raiz).getChildAt(i), buscada);
                if (vista != null) {
                    return vista;
                }
            }
        }
        return null;
    }

    /**
     * Starts Picasso's provider, as Android does, and gives Picasso a network that records each
     * address asked for and fails, as the unreachable host does.
     */
    public static List<String> redDePicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "dev.com.jongewaard.warhorn.com.squareup.picasso");
        final List<String> pedidas = new CopyOnWriteArrayList<>();
        Downloader red = new Downloader() {
            @Override
            public Response load(okhttp3.Request request) throws IOException {
                pedidas.add(request.url().toString());
                throw new IOException("sin red");
            }

            @Override
            public void shutdown() {
            }
        };
        ReflectionHelpers.setStaticField(Picasso.class, "singleton",
                new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(red).build());
        return pedidas;
    }

    /** Waits, up to five seconds, until Picasso has asked its network for url. */
    public static boolean pedida(List<String> pedidas, String url) throws InterruptedException {
        for (int i = 0; i < 500 && !pedidas.contains(url); i++) {
            Thread.sleep(10);
        }
        return pedidas.contains(url);
    }

    /**
     * Volley's network in the unreachable host's place, under the app's image loader: it holds each
     * cover back until the test lets its address through, then serves a PNG one pixel high whose
     * width is the address's place in direcciones plus one.
     */
    public static final class RedDeVolley implements Network {
        private final List<String> direcciones;
        private final Set<String> abiertas = new HashSet<>();
        private final List<Request<?>> retenidas = new ArrayList<>();
        private final RequestQueue cola;

        public RedDeVolley(List<String> direcciones) {
            this.direcciones = direcciones;
            cola = new RequestQueue(new NoCache(), this, direcciones.size() + 10);
            cola.start();
            ReflectionHelpers.setStaticField(Aplicacion.class, "lectorImagenes", new ImageLoader(cola, new ImageLoader.ImageCache() {
                public Bitmap getBitmap(String url) {
                    return null;
                }

                public void putBitmap(String url, Bitmap bitmap) {
                }
            }));
        }

        @Override
        public NetworkResponse performRequest(Request<?> peticion) throws VolleyError {
            try {
                synchronized (this) {
                    retenidas.add(peticion);
                    while (!abiertas.contains(peticion.getUrl())) {
                        wait();
                    }
                    retenidas.remove(peticion);
                    notifyAll();
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(direcciones.indexOf(peticion.getUrl()) + 1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
                return new NetworkResponse(png.toByteArray());
            } catch (InterruptedException | IOException e) {
                throw new VolleyError(e);
            }
        }

        /** Lets urls through and waits until the covers held back for them have been delivered. */
        public void dejarPasar(Collection<String> urls) throws InterruptedException {
            synchronized (this) {
                abiertas.addAll(urls);
                notifyAll();
                while (retenidas.stream().anyMatch(peticion -> abiertas.contains(peticion.getUrl()))) {
                    wait();
                }
            }
            Thread.sleep(200);
            esperar(200);
        }

        public synchronized void retener() {
            abiertas.clear();
        }

        public void parar() {
            cola.stop();
        }
    }
}
