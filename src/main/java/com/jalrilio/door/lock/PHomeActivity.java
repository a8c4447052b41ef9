/*
 * Base home screen: onCreate starts AdContainer, then wires three buttons to intents that a
 * subclass supplies. Every tap first passes through AdContainer.shouldShowAd and then starts its
 * screen. The three abstract getters are called once during onCreate, so each button keeps the
 * same intent for the life of the activity.
 */
package com.jalrilio.door.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Sets up the ads; each button may show one, then opens its screen. */
public abstract class PHomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // This must run before any button can be tapped, because every click calls into
        // AdContainer.
        AdContainer.init(this);
        open(R.id.doors, getGridIntent());
        open(R.id.secure, getSecureIntent());
        open(R.id.wallpaper, getWallpaperIntent());
    }

    private void open(int button, Intent intent) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad call comes first and its result is ignored, so the screen opens whether
                // or not an ad was shown.
                AdContainer.shouldShowAd(PHomeActivity.this);
                startActivity(intent);
            }
        });
    }

    /**
     * This is called inside onCreate, so a subclass must not rely on state it sets up after
     * super.onCreate.
     */
    protected abstract Intent getGridIntent();

    protected abstract Intent getSecureIntent();

    protected abstract Intent getWallpaperIntent();
}
