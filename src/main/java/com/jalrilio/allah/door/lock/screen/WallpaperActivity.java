/*
 * Concrete wallpaper screen for this app package; all behaviour comes from PWallpaperActivity.
 */
package com.jalrilio.allah.door.lock.screen;

import com.jalrilio.door.lock.PWallpaperActivity;

public class WallpaperActivity extends PWallpaperActivity {

}
