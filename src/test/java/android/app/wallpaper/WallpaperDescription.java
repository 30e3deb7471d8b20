package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in
 * its method signatures, so on SDK 35, which lacks it, WallpaperManager fails to load
 * (NoClassDefFoundError). This empty class lets it load; the shadow uses it only on SDK 36.
 */
public final class WallpaperDescription {
}
