/*
 * Names a photo to download and whether to set it as wallpaper or share it.
 */
package model;

public class DownloadRequest {
    public PhotoItem photo;
    public boolean setAsWallpaper;
    public boolean share;
}
