/*
 * Collects float samples into one Accumulator per name while enabled, and forwards samples named
 * __container to every registered SampleListener. Recording starts disabled, and only code in the
 * same package can switch it on through setEnabled.
 */
package ui.drawing;

import stats.Accumulator;
import util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SampleRecorder {

    private boolean enabled;
    private final Set<SampleListener> listeners;
    private final Map<String, Accumulator> series = new HashMap<>();
    /**
     * Sorts pairs by their float in descending order. For 3 and 5 it returns 1, placing 5 first;
     * equal values, and any NaN, compare as 0.
     */
    private final Comparator<Pair<String, Float>> valueComparator =
            new Comparator<Pair<String, Float>>() {
                @Override
                public int compare(Pair<String, Float> first,
                                   Pair<String, Float> second) {
                    float firstVal = first.second;
                    float secondVal = second.second;

                    if (secondVal > firstVal) {
                        return 1;
                    } else if (firstVal > secondVal) {
                        return -1;
                    }

                    return 0;
                }
            };

    public SampleRecorder() {
        enabled = false;
        listeners = new collections.ListenerSet<>();
    }

    public void addSample(String name, float value) {
        if (!enabled) {
            // A disabled recorder drops the sample entirely, creating no series and notifying no
            // listener.
            return;
        }

        Accumulator timer = series.get(name);

        // The first sample for a name creates that name's accumulator.
        if (timer == null) {
            timer = new Accumulator();
            series.put(name, timer);
        }

        timer.add(value);

        if (name.equals("__container")) {
            for (SampleListener listener : listeners) {
                listener.onSample(value);
            }
        }
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface SampleListener {
        void onSample(float value);
    }
}
