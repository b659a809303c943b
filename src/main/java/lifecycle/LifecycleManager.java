/*
 * Keeps one process-wide instance holding a set of activities that callers add with register and
 * remove with unregister. The set keeps insertion order and holds each activity once. getInstance
 * ignores its context argument.
 */
package lifecycle;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class LifecycleManager {
    private static LifecycleManager instance;
    private final Set<Activity> startedActivities = new LinkedHashSet<>();

    private LifecycleManager() {
    }

    /**
     * Synchronized so that two first calls cannot create two instances.
     */
    public static synchronized LifecycleManager getInstance(Context context) {
        if (instance == null) {
            instance = new LifecycleManager();
        }
        return instance;
    }

    public void register(Activity activity) {
        startedActivities.add(activity);
    }

    public void unregister(Activity activity) {
        startedActivities.remove(activity);
    }
}
