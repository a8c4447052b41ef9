package android.app.wallpaper;

// Robolectric's wallpaper shadow names this SDK 36 class; under sdk 35 it must exist to load.
public class WallpaperDescription {
}
