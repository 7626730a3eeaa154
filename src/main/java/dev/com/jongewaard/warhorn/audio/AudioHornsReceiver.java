/*
 * Toggles the detail fragment's playback on every broadcast it receives: playing audio is paused,
 * otherwise playback starts.
 */
package dev.com.jongewaard.warhorn.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.com.jongewaard.warhorn.fragments.DetalleFragment;

public class AudioHornsReceiver extends BroadcastReceiver {


    private DetalleFragment detalleFragment;

    /**
     * Leaves the fragment null, so setDetalleFragment must run before any broadcast arrives.
     */
    public AudioHornsReceiver(){

    }

    public AudioHornsReceiver(DetalleFragment detalleFragment) {
        this.detalleFragment = detalleFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fragment's pause and start also refresh its widget and notification.
        if(detalleFragment.isPlaying()){
            detalleFragment.pause();
        }else{
            detalleFragment.start();
        }
    }

    public void setDetalleFragment(DetalleFragment detalleFragment) {
        this.detalleFragment = detalleFragment;
    }
}
