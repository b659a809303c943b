/*
 * Callback contract that receives each touched view with its motion event.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    void callback(View v, MotionEvent event);
}
