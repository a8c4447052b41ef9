/*
 * Gives PHomeActivity the intents it opens for the grid, secure and wallpaper screens, each
 * pointing at this package's subclass.
 */
package com.jalrilio.allah.door.lock.screen;

import android.content.Intent;

import com.jalrilio.door.lock.PHomeActivity;

public class HomeActivity extends PHomeActivity {

    /**
     * Builds a new explicit intent on every call.
     */
    @Override
    protected Intent getGridIntent() {
        return new Intent(this, GridActivity.class);
    }

    @Override
    protected Intent getSecureIntent() {
        return new Intent(this, SecureActivity.class);
    }

    @Override
    protected Intent getWallpaperIntent() {
        return new Intent(this, WallpaperActivity.class);
    }
}
