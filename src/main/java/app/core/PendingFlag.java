/*
 * Static pending flag that resetRunnable clears. The handler binds to the Looper of whichever
 * thread first loads this class.
 */
package app.core;

import android.os.Handler;

public class PendingFlag {

    private static Handler handler = new Handler();

    private static boolean pending = false;

    static Runnable resetRunnable = new Runnable() {
        public void run() {
            pending = false;
        }
    };

    public static boolean getPending() {
        return pending;
    }
}
