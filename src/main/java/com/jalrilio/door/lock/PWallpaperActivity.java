/*
 * Reads the index PGridActivity saved, maps it through DOORS to a drawable, shows that drawable,
 * and on a tap sets it as the system wallpaper, then toasts the outcome. The index is read only in
 * onCreate, so a choice made while this screen exists applies only once it is created again.
 */
package com.jalrilio.door.lock;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

/** Shows the chosen door, else the first, and sets it as the wallpaper. */
public class PWallpaperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // Default 0 gives door1 when nothing is saved yet; after a tap on the second grid cell the
        // stored 1 gives door2.
        int door = PGridActivity.DOORS[getSharedPreferences(PGridActivity.DOOR, MODE_PRIVATE)
                .getInt(PGridActivity.DOOR, 0)];
        ((ImageView) findViewById(R.id.door)).setImageResource(door);
        findViewById(R.id.set_wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message starts as success, and only the catch below changes it.
                int message = R.string.wallpaper_set;
                try {
                    // Runs on the main thread when tapped; an IOException is turned into the
                    // failure toast instead of ending the activity.
                    WallpaperManager.getInstance(PWallpaperActivity.this).setResource(door);
                } catch (IOException e) {
                    message = R.string.wallpaper_failed;
                }
                Toast.makeText(PWallpaperActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
