/*
 * Shows the settings screen: a toolbar whose up arrow acts like the back key, above a
 * PreferenciasFragment placed in the layout's container.
 */
package dev.com.jongewaard.warhorn.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dev.com.jongewaard.warhorn.R;
import dev.com.jongewaard.warhorn.fragments.PreferenciasFragment;

public class PreferenciasActivity extends AppCompatActivity {

        Toolbar toolbar;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.layout_preferencia_settings);
                toolbar = findViewById(R.id.toolbar);
                toolbar.setTitle(getString(R.string.title_preferenciaActivity));
                setSupportActionBar(toolbar);
                // This only shows the arrow; the click itself is handled by the navigation
                // listener set just below.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                onBackPressed();
                        }
                });
                // Uses the platform fragment manager, not the support one, so PreferenciasFragment
                // must be a framework Fragment; replace keeps at most one fragment in the
                // container.
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new PreferenciasFragment())
                        .commit();
        }
}
