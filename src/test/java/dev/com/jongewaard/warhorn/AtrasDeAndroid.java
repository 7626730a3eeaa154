package dev.com.jongewaard.warhorn;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

/**
 * Back as Android does it: Robolectric's Activity.onBackPressed only finishes the activity, where
 * Android's first pops the fragment back stack.
 */
@Implements(Activity.class)
public class AtrasDeAndroid extends ShadowActivity {

    @RealObject
    private Activity actividad;

    @Implementation
    protected void onBackPressed() {
        Shadow.directlyOn(actividad, Activity.class, "onBackPressed");
    }
}
