package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes each touch to the TouchListener and leaves the event to the view.
 */
public class TouchListenerWrapper implements View.OnTouchListener {
    private final TouchListener listener;

    public TouchListenerWrapper(TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        listener.callback(v, event);
        return false;
    }
}
