package dev.com.jongewaard.warhorn.ImageViewScrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import dev.com.jongewaard.warhorn.R;

/**
 * One reel of the slot game: shows one of the seven symbols of Util, in the same order as Slot's
 * drawables.
 */
public class ImageViewScrolling extends ImageView {

    private static final int ANIMATION_DURATION = 150;
    private static final int[] SIMBOLOS = {
            R.drawable.bar_done, R.drawable.cherry_done, R.drawable.lemon_done, R.drawable.orange_done,
            R.drawable.sevent_done, R.drawable.triple_done, R.drawable.waternelon_done
    };

    private IEventEnd eventEnd;
    private int valor;

    public ImageViewScrolling(Context context, AttributeSet attrs) {
        super(context, attrs);
        mostrar(Util.BOLGO);
    }

    public void setEventEnd(IEventEnd eventEnd) {
        this.eventEnd = eventEnd;
    }

    /**
     * Changes the symbol rotateCount times, the last change landing on image, then tells eventEnd.
     */
    public void setValueRandom(final int image, final int rotateCount) {
        postDelayed(new Runnable() {
            private int giros = rotateCount;

            @Override
            public void run() {
                if (--giros > 0) {
                    mostrar((valor + 1) % SIMBOLOS.length);
                    postDelayed(this, ANIMATION_DURATION);
                } else {
                    mostrar(image);
                    eventEnd.eventEned(valor, getId());
                }
            }
        }, ANIMATION_DURATION);
    }

    public int getValue() {
        return valor;
    }

    private void mostrar(int simbolo) {
        valor = simbolo;
        setImageResource(SIMBOLOS[simbolo]);
    }
}
