package model;

import com.google.gson.annotations.JsonAdapter;

/**
 * The settings reply. data and updateInfo are the same object: the JSON may send it under either
 * key.
 */
@JsonAdapter(AliasFill.class)
public class SplashResponse implements AliasFill.Target {
    public int status;
    public int disableAd;
    public UpdateInfo data;
    public UpdateInfo updateInfo;

    @Override
    public void fillAliases() {
        if (data == null) {
            data = updateInfo;
        }
        if (updateInfo == null) {
            updateInfo = data;
        }
    }
}
