/*
 * Builds and shows modal prompts for an activity: a plain message with OK, a full-screen
 * no-connection prompt, a storage-permission prompt and an app-update prompt, plus a short toast.
 * The three builder-made dialogs share one field, and each first calls dismissAlertDialog, so only
 * the latest of them stays referenced. The no-connection dialog is a separate Dialog that is never
 * stored, so dismissAlertDialog and isAlertDialogShowing do not see it. Every public method
 * catches any exception and passes it to AppLogger instead of throwing.
 */
package com.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelvavex.photosuit.R;

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;

public class AlertDialogManager {
    /**
     * Holds the dialog made by showAlertDialog, showReadWritePermissionDialog or updateAPKDialog;
     * each of those replaces it, and dismissAlertDialog sets it back to null.
     */
    private AlertDialog materialDialog;

    public void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                // Cancel runs whether or not the dialog was visible; clearing the reference
                // afterwards makes isAlertDialogShowing report false until a new dialog is
                // created.
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public boolean isAlertDialogShowing() {
        try {
            // Reports true only for the tracked dialog while visible; a null field, a hidden
            // dialog or an exception during the check all give false.
            if (materialDialog != null && materialDialog.isShowing()) {
                return true;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return false;
    }

    /**
     * exit decides whether back or an outside tap can close the dialog; with isFinish set, OK
     * calls finishAffinity, which closes this activity and those below it in the same task
     * affinity.
     */
    public void showAlertDialog(final Activity activity, String message, boolean exit, final boolean isFinish) {
        try {
            // Drops any previous tracked dialog first, so two builder dialogs are never referenced
            // at once.
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
            builder.setMessage(message);
            builder.setCancelable(exit);
            builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                        if (isFinish) {
                            activity.finishAffinity();
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            });
            materialDialog = builder.create();
            // getButton only returns a button once the dialog is shown, so the color is applied
            // after show.
            materialDialog.show();
            // The color comes from the "APP_COLOR_THEME" preference, defaulting to "#212121"; a
            // malformed value makes parseColor throw, which is logged below and leaves the dialog
            // visible with its style's button color.
            int colorPrimary = Color.parseColor(AppUtils.getPrefString(activity, "APP_COLOR_THEME", "#212121"));
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorPrimary);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void showAlertToast(Context context, String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void showNointernetSettingDialog(final Activity activity, String title, String message) {
        try {
            // A new Dialog on each call, not kept in materialDialog, so calling this twice stacks
            // two full-screen dialogs.
            final Dialog dialogspinner = new Dialog(AppUtils.getThemedContext(activity));
            dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // When the window is null nothing is inflated or shown, and the method ends without a
            // dialog.
            if (dialogspinner.getWindow() != null) {
                dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                View mCardView = (View) activity.getLayoutInflater().inflate(R.layout.dialog_no_internet, null);
                TextView tvTitle = mCardView.findViewById(R.id.tvTitleText);
                tvTitle.setText(title);
                tvTitle.setTypeface(AppUtils.getTypeface(activity));

                TextView setting = (TextView) mCardView.findViewById(R.id.setting);
                TextView cancel = (TextView) mCardView.findViewById(R.id.cancel);
                // The inflated layout fills the whole window because the layout was set to
                // MATCH_PARENT both ways on a transparent background.
                dialogspinner.setContentView(mCardView);

                dialogspinner.show();

                setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (dialogspinner != null) {
                                dialogspinner.dismiss();
                            }
                            // Opens the general system settings; the activity receives the result
                            // in onActivityResult under request code 111.
                            Intent i = new Intent(Settings.ACTION_SETTINGS);
                            activity.startActivityForResult(i, 111);
                        } catch (Exception e) {
                            AppLogger.logException(e);
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (dialogspinner != null) {
                                dialogspinner.dismiss();
                            }
                            // Cancel closes the calling activity as well as the dialog.
                            activity.finish();
                        } catch (Exception e) {
                            AppLogger.logException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void showReadWritePermissionDialog(final Activity activity) {
        try {
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
            // The message resource is used as a format template with the app name filled in.
            builder.setMessage(String.format(activity.getString(R.string.allow_permission_read_write), activity.getString(R.string.app_name)));
            // Not cancelable, so the user must pick Allow or Deny.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_allow, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                        // Targets this app's own details screen in system settings, addressed by a
                        // URI of the form package:<packageName>, where the user can grant the
                        // permission by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivityForResult(intent, AdPreferenceKeys.PERMISSION_SETTINGS_REQUEST);
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            });
            builder.setNegativeButton(R.string.btn_deny, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Deny only closes the dialog; nothing else is triggered.
                        if (dialog != null)
                            dialog.dismiss();
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            });
            materialDialog = builder.create();
            materialDialog.show();
            int colorPrimary = Color.parseColor(AppUtils.getPrefString(activity, "APP_COLOR_THEME", "#212121"));
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorPrimary);
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorPrimary);

        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * force_update equal to 2 makes both buttons finish the activity; any other value leaves it
     * open after the dialog closes.
     */
    public void updateAPKDialog(final Activity activity, final int force_update, final String update_url) {
        try {
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
            builder.setTitle(R.string.app_update_title);
            builder.setMessage(R.string.app_update_msg);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_update, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-empty update_url is opened with ACTION_VIEW under request code
                        // 108; a null or empty URL falls back to ShareUtils.openAppStore.
                        if (update_url != null && update_url.length() > 0) {
                            // The inner catch keeps a failed launch, such as no app able to view
                            // the URL, from skipping the force_update check below.
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(update_url));
                                activity.startActivityForResult(i, 108);
                            } catch (Exception e) {
                                AppLogger.logException(e);
                            }
                        } else {
                            ShareUtils.openAppStore(activity);
                        }
                        // a value of 2 marks a forced update: the app closes either way
                        if (force_update == 2) {
                            activity.finish();
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            });
            builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                        // Cancel follows the same rule as Update, so a forced update cannot be
                        // dismissed while staying in the activity.
                        if (force_update == 2) {
                            activity.finish();
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            });
            materialDialog = builder.create();
            materialDialog.show();
            // Both buttons get the theme color; the parse happens after show, so a bad preference
            // still leaves a working dialog.
            int colorPrimary = Color.parseColor(AppUtils.getPrefString(activity, "APP_COLOR_THEME", "#212121"));
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorPrimary);
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorPrimary);

        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public String TAG = "AlertDialogManager";

}
