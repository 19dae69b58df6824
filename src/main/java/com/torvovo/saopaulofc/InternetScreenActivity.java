package com.torvovo.saopaulofc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Offline screen that every screen opens when neither mobile nor Wi-Fi is up. It shows the
 * NaoConectado text.
 */
public class InternetScreenActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only inflates the layout; nothing here rechecks the connection.
        setContentView(R.layout.activity_internet_screen);
    }
}
