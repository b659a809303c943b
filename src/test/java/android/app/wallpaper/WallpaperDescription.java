package android.app.wallpaper;

/**
 * Host shim, not part of the app: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class
 * in its fields and methods, so on SDK 35 WallpaperManager cannot even load without a class by this name.
 */
public final class WallpaperDescription {
}
