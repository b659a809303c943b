/*
 * Single callback that reports a visibility change as a boolean flag.
 */
package ui.drawing;

public abstract interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
