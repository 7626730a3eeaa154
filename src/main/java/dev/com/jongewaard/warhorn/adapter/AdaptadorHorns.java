/*
 * Feeds a RecyclerView with rows built from a Vector of Horns; each row shows two titles and a
 * cover fetched through the application's Volley ImageLoader. Click and long-click listeners are
 * stored here and attached to each row view when it is created. When a cover loads during binding,
 * a one-time Palette pass stores light colours on the Horns item itself, so displaying a row also
 * changes the model.
 */
package dev.com.jongewaard.warhorn.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import dev.com.jongewaard.warhorn.R;
import dev.com.jongewaard.warhorn.activities.Aplicacion;
import dev.com.jongewaard.warhorn.model.Horns;

import java.util.Vector;

public class AdaptadorHorns extends RecyclerView.Adapter<AdaptadorHorns.ViewHolder> {

    private Context contexto;
    private LayoutInflater inflador;
    /**
     * Protected so the filtering subclass can swap in its filtered list; binding and getItemCount
     * always read whatever this field currently holds.
     */
    protected Vector<Horns> mVectorHorns;

    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;


    public AdaptadorHorns(Context contexto, Vector<Horns> vectorHorns) {
        inflador = (LayoutInflater) contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mVectorHorns = vectorHorns;
        this.contexto = contexto;
    }

    /**
     * The listener is attached in onCreateViewHolder, not on bind, so only rows created after this
     * call get it.
     */
    public void setOnClickListener(View.OnClickListener listener){
        onClickListener = listener;
    }

    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own layout parameters are dropped and
        // the RecyclerView supplies default ones.
        View  v = inflador.inflate(R.layout.elemento_selector, null);
        v.setOnClickListener(onClickListener);
        v.setOnLongClickListener(onLongClickListener);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Horns item = mVectorHorns.elementAt(position);
        holder.titulo.setText(item.titulo);
        holder.titulo_dos.setText(item.titulo_dos);

        // Leer imagen portada de url
        final Horns horns = item;
        ImageLoader lectorImagenes = Aplicacion.getLectorImagenes();
        // Volley calls onResponse at once with the cached bitmap or null, and again when a
        // download finishes. The row's earlier request is cancelled, so its answer cannot land on
        // this item, and a null bitmap at once clears the cover the row showed before.
        if (holder.peticion != null) {
            holder.peticion.cancelRequest();
        }
        holder.peticion = lectorImagenes.get(
            horns.urlImagen,
            new ImageLoader.ImageListener(){
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    Bitmap bitmap = response.getBitmap();
                    if  (bitmap != null) {
                        holder.portada.setImageBitmap(bitmap);
                        // Colours are computed once per item; the async result stores 0 for any
                        // swatch the palette could not find.
                        if (!horns.isColorSet()) {
                            Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                                public void onGenerated(Palette palette) {
                                    horns.colorApagado = palette.getLightMutedColor(0);
                                    horns.colorVibrante = palette.getLightVibrantColor(0);
                                    }
                            });
                        }
                        holder.portada.invalidate();
                    } else if (isImmediate) {
                        holder.portada.setImageDrawable(null);
                    }
                }
                // On a failed download the row shows the no_signal drawable instead of a cover.
                public void onErrorResponse(VolleyError error) {
                    holder.portada.setImageResource(R.drawable.no_signal);
                }
        });
    }

    @Override
    public int getItemCount() {
        return mVectorHorns.size();
    }

    /**
     * Same timing as setOnClickListener: call it before rows are created.
     */
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener){
        this.onLongClickListener = onLongClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
            portada = v.findViewById(R.id.portada);
            // CENTER_INSIDE scales a cover down to fit but never enlarges a small one.
            portada.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            titulo = v.findViewById(R.id.titulo);
            titulo_dos = v.findViewById(R.id.titulo_dos);
        }
        public ImageView portada;
        public TextView titulo;
        public TextView titulo_dos;
        /**
         * Kept so the next bind of this row can cancel a request still in flight.
         */
        public ImageLoader.ImageContainer peticion;
    }
}
