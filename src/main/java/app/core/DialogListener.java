/*
 * Two-button callback for a dialog's positive and negative choices.
 */
package app.core;

public interface  DialogListener {
  void onPositiveClick();
  void onNegativeClick();
}
