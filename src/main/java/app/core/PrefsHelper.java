/*
 * Boolean wrapper over a private SharedPreferences file named by the app_name string, so a
 * translated app_name would select a different file.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvavex.photosuit.R;

public class PrefsHelper {

    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Context context;

    public PrefsHelper(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(
                context.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk asynchronously.
        editor.putBoolean(key, value).apply();
    }
}
