package android.app.wallpaper;

// Robolectric's wallpaper shadow names this SDK 36 class.
public class WallpaperDescription {
}
