// Stand-in for the host: Robolectric 4.18.1's ShadowWallpaperManager names this class of API 36,
// which SDK 35's android-all lacks, so WallpaperManager could not load under SDK 35 without it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
