/*
 * Shows a screen with a cover image that Picasso loads from a remote URL, and a button that opens
 * an email chooser. The email's address is fixed, and its subject and body come from string
 * resources.
 */
package dev.com.jongewaard.warhorn.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import dev.com.jongewaard.warhorn.R;

public class ColaboradorActivity extends AppCompatActivity {
    ImageView portadaJuan;
    Button sendEmailBtn;
    /**
     * Remote address of the cover image; it is handed to Picasso on every onCreate.
     */
    private String url="https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Colaboradores%2FrobotMarcosportada.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null until the layout is inflated.
        setContentView(R.layout.layout_colaborador);
        sendEmailBtn = findViewById(R.id.sendEmailBtn);
        this.portadaJuan= findViewById(R.id.img_portada_juan);
        Picasso.get().load(url).into(this.portadaJuan);
        this.sendEmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto: URI offers only apps that handle mailto links, and
                // createChooser lets the user pick one.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setType("text/plain");
                emailIntent.setData(Uri.parse("mailto:" + "colaborador@mail.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,  getString(R.string.envia_email_titulo));
                emailIntent.putExtra(Intent.EXTRA_TEXT,  getString(R.string.envia_email_mensaje));
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });

    }
}
