/*
 * Draws a horizontal scale with a round marker and turns touches into a value clamped to
 * valMin..valMax. posicion maps a value to an x coordinate, and onTouchEvent inverts that mapping.
 * Both leave a margin of a quarter of the view's height at each end. Each setter stores its value
 * and calls invalidate, so the next onDraw shows it. The listener, when set, is told of every
 * value taken from a touch down or move.
 */
package dev.com.jongewaard.warhorn.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Barra con una escala de valMin a valMax: una raya cada escalaRaya unidades, una raya larga cada
 * escalaRayaLarga unidades y un indicador en val. Tocarla o arrastrarla mueve val a ese punto.
 */
public class ZoomSeekBar extends View {

    private int valMin = 0;
    private int valMax = 100;
    private int val = 0;
    private int escalaRaya = 10;
    private int escalaRayaLarga = 50;
    private OnSeekBarListener escuchador;
    private final Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZoomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        pincel.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float alto = getHeight();
        float centro = alto / 2;
        pincel.setColor(Color.DKGRAY);
        canvas.drawLine(posicion(valMin), centro, posicion(valMax), centro, pincel);
        for (int v = valMin; v <= valMax; v += escalaRaya) {
            // A tick is long where its distance from valMin is a multiple of escalaRayaLarga. With
            // the defaults 0..100, a tick falls every 10 and the long ones fall at 0, 50 and 100.
            float largo = (v - valMin) % escalaRayaLarga == 0 ? alto / 3 : alto / 6;
            canvas.drawLine(posicion(v), centro - largo, posicion(v), centro + largo, pincel);
        }
        pincel.setColor(Color.rgb(255, 87, 34));
        canvas.drawCircle(posicion(val), centro, alto / 5, pincel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int accion = event.getAction();
        if (accion == MotionEvent.ACTION_DOWN || accion == MotionEvent.ACTION_MOVE) {
            float ancho = getWidth() - 2 * margen();
            // Inverts posicion, rounds to the nearest unit, and lets setVal clamp the result. With
            // width 440 and height 80, the margin is 20 and ancho is 400. A touch at x=220 then
            // gives 0 + round(200*100/400) = 50.
            setVal(valMin + Math.round((event.getX() - margen()) * rango() / ancho));
            if (escuchador != null) {
                escuchador.onValChanged(val);
            }
        }
        // Returns true for every action, so the view keeps receiving the move events that follow a
        // down.
        return true;
    }

    private float margen() {
        return getHeight() / 4f;
    }

    private int rango() {
        // Never below 1, so equal or crossed bounds do not divide by zero.
        return Math.max(1, valMax - valMin);
    }

    private float posicion(int v) {
        // Example with margin 20, width 440 and range 0..100: v=50 gives 20 + 50*400/100 = 220,
        // the centre.
        return margen() + (v - valMin) * (getWidth() - 2 * margen()) / rango();
    }

    public void setValMin(int valMin) {
        this.valMin = valMin;
        invalidate();
    }

    public void setValMax(int valMax) {
        this.valMax = valMax;
        invalidate();
    }

    public void setVal(int val) {
        // Clamps against the bounds as they stand now, so set valMin and valMax before val.
        this.val = Math.max(valMin, Math.min(valMax, val));
        invalidate();
    }

    public void setEscalaRaya(int escalaRaya) {
        this.escalaRaya = escalaRaya;
        invalidate();
    }

    public void setEscalaRayaLarga(int escalaRayaLarga) {
        this.escalaRayaLarga = escalaRayaLarga;
        invalidate();
    }

    public void setOnSeekBarListener(OnSeekBarListener escuchador) {
        this.escuchador = escuchador;
    }
}
