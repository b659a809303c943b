/*
 * Receives whether a download succeeded, along with the request it was for.
 */
package app.download;

import model.DownloadRequest;

public interface DownloadCallback
{
    void responcedata(Boolean data, DownloadRequest wallpaper);
}
