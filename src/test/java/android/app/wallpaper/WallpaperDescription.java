package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its method
 * signatures, so on SDK 35 the shadow cannot load without it. Tests only; never constructed.
 */
public final class WallpaperDescription {
}
