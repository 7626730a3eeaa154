package dev.com.jongewaard.warhorn.components;

/**
 *
 * Interfaz con la respuesta al evento del SeekBar
 */

public interface OnSeekBarListener {
	// onValChanged se llama cuando el usuario cambia el valor del seekbar
	public void onValChanged(int val);
}
