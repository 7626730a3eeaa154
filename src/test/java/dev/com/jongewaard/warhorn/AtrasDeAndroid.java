package dev.com.jongewaard.warhorn;

import android.app.Activity;
import android.app.FragmentManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Back as Android does it: Robolectric's Activity.onBackPressed only finishes the activity, where
 * Android's first pops the fragment back stack, and finishes it only when none was left.
 */
@Implements(Activity.class)
public class AtrasDeAndroid extends ShadowActivity {

    @RealObject
    private Activity actividad;

    @Implementation
    protected void onBackPressed() {
        FragmentManager fragmentos = actividad.getFragmentManager();
        if (fragmentos.isStateSaved() || !fragmentos.popBackStackImmediate()) {
            actividad.finish();
        }
    }
}
