/*
 * Callback a download dialog calls with true when its close icon is pressed.
 */
package app.download;

public interface DialogCancelListener
{
    void onDialogCancel(Boolean data);
}
