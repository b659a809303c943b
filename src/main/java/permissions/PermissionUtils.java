/*
 * Wraps Dexter. Every public method ends in the three-argument requestPermissions, which builds a
 * multi-permission request and passes areAllPermissionsGranted to the callback once the check
 * finishes. The two-argument forms pass showSettings as false, and both checkPermissions overloads
 * behave exactly like requestPermissions. An exception thrown while building or starting the
 * request is logged, and the callback is then not called.
 */
package permissions;

import android.app.Activity;

import com.android.dialog.AlertDialogManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import app.core.AppLogger;

/**
 * Asks for runtime permissions through Dexter and reports whether all of them are granted. With
 * showSettings, a permanent denial offers the app's settings page.
 */
public class PermissionUtils {
    private final Activity activity;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(ArrayList<String> permissions, final boolean showSettings, final PermissionCallback callback) {
        try {
            Dexter.withContext(activity).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // The settings dialog comes in addition to the callback, which still runs and
                    // reports false, since not every permission was granted.
                    if (showSettings && report.isAnyPermissionPermanentlyDenied()) {
                        new AlertDialogManager().showReadWritePermissionDialog(activity);
                    }
                    callback.allowedPermissions(report.areAllPermissionsGranted());
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                    // Continues the request without showing a rationale, so the system prompt
                    // appears straight away.
                    token.continuePermissionRequest();
                }
            }).check();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void requestPermissions(ArrayList<String> permissions, PermissionCallback callback) {
        requestPermissions(permissions, false, callback);
    }

    public void checkPermissions(ArrayList<String> permissions, PermissionCallback callback) {
        requestPermissions(permissions, false, callback);
    }

    public void checkPermissions(ArrayList<String> permissions, boolean showSettings, PermissionCallback callback) {
        requestPermissions(permissions, showSettings, callback);
    }
}
