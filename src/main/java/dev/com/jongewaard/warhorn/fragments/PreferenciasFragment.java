/*
 * Shows the preferences declared in the preferencias XML resource, and the framework reads and
 * saves each one.
 */
package dev.com.jongewaard.warhorn.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import dev.com.jongewaard.warhorn.R;

public class PreferenciasFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferencias);
    }
}
