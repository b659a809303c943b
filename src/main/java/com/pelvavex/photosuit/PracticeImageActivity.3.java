/*
 * Shows the practice-image screen: a row of ten page dots, a "download more" panel, and a launch
 * into DashActivity with a chosen picture. The panel's visibility depends on the size of the
 * practice folder compared with a size stored for each download link. The comparison picks the
 * link index that pos holds. After a download finishes, the new folder size is stored under that
 * link and the activity is recreated, so the comparison runs again. Opening DashActivity may first
 * wait for an ad to be dismissed, depending on whether the network is available.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.StickerConfig;
import app.download.StickerDownloadTask;

public class PracticeImageActivity extends LocalBaseActivity {

    /**
     * Ten page-indicator dots. btnAction marks exactly one of them as selected.
     */
    private ImageView _dot1;
    private ImageView _dot10;
    private ImageView _dot2;
    private ImageView _dot3;
    private ImageView _dot4;
    private ImageView _dot5;
    private ImageView _dot6;
    private ImageView _dot7;
    private ImageView _dot8;
    private ImageView _dot9;
    private Context context;
    FrameLayout frm_download_more;
    /**
     * Built as AdPreferenceKeys.deviceId followed by Rootfolder, and rebuilt before each size
     * measurement.
     */
    String rootPath;
    private AlertDialogManager alert = new AlertDialogManager();
    private String Rootfolder = "practice/";
    /**
     * Index shared by StickerConfig.AppUrl and StickerConfig.GetZipFileName.
     * CheckForNextDownloadLink sets it, and DownloadSticker passes it to the task, which reads it
     * again on completion.
     */
    private int pos = 0;
    /**
     * Cleared before every getDirectorySize call, so a measurement never starts with entries left
     * over from an earlier one.
     */
    private ArrayList<File> fileListsticker = new ArrayList<>();
    private String[] category_13_list = {};
    private String[] category_14_list = {};
    private String[] category_15_list = {};
    private String[] category_16_list = {};
    private String[] category_17_list = {};
    private String[] category_18_list = {};
    private String[] category_19_list = {};
    private String[] category_20_list = {};
    private String[] category_21_list = {};
    private String[] category_22_list = {};
    private String[] category_23_list = {};
    private String[] category_24_list = {};
    private String[] category_25_list = {};
    private String[] category_26_list = {};
    private String[] category_27_list = {};
    private String[] category_28_list = {};
    private String[] category_29_list = {};
    private String[] category_30_list = {};
    private String[] category_31_list = {};
    private String[] category_32_list = {};
    private String[] category_33_list = {};
    private String[] category_34_list = {};
    private String[] category_35_list = {};
    private String[] category_36_list = {};
    private String[] category_37_list = {};
    private String[] category_38_list = {};
    private String[] category_39_list = {};
    private String[] category_40_list = {};
    private String[] category_41_list = {};
    private String[] category_42_list = {};
    private String[] category_43_list = {};
    private String[] category_44_list = {};
    private String[] category_45_list = {};
    private String[] category_46_list = {};
    private String[] category_47_list = {};
    private String[] category_48_list = {};
    private String[] category_49_list = {};
    private String[] category_50_list = {};
    /**
     * selectedDot and unselectedDot are the drawables setImageDots applies. DirectorySize caches
     * the last folder size that CheckDownloandBUtton measured.
     */
    int selectedDot = R.drawable.selected_dots, unselectedDot = R.drawable.unselected_dots,
            DirectorySize;
    StickerDownloadTask downloadStickerFronServerAsync;
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    /**
     * Becomes true once Start_Dashboard has passed its path check and is about to open
     * DashActivity.
     */
    boolean isStartApp = false;

    /**
     * Measures the practice folder once and then walks the download links from index 0. Call it
     * only after frm_download_more is bound, because the walk always sets that view's visibility.
     */
    private void CheckDownloandBUtton() {
        rootPath = AdPreferenceKeys.deviceId + Rootfolder;
        File dir = new File(rootPath);
        fileListsticker.clear();
        DirectorySize = getDirectorySize(dir);
        CheckForNextDownloadLink(0);
    }

    /**
     * Walks the links recursively, one link per call, while i is below AppUrl.length. A stored
     * size of 0 means no size has been recorded for that link. If the folder is at least as large
     * as a non-zero stored size, the link counts as complete and the walk moves on. If the stored
     * size is 0, the walk stops there with pos = i and the panel shown. If the walk passes every
     * link, the panel ends up hidden.
     */
    private void CheckForNextDownloadLink(int i) {
        if (i < StickerConfig.AppUrl.length) {
            AppLogger.logInfo(TAG, "Link Number ==>> " + i);
            AppLogger.logInfo(TAG, "FileCount==>" + i + " - " + AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0));
            // Both conditions read the preference with default 0. The != 0 check keeps an
            // unrecorded link from counting as satisfied.
            if (DirectorySize >= AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0) && AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0) != 0) {
                AppLogger.logInfo(TAG, "--==stickerSizeINN==--" + DirectorySize);
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0));
                frm_download_more.setVisibility(View.GONE);
            } else {
                // The first branch failed, so reaching this test with DirectorySize >= stored
                // normally means stored is 0, assuming a non-negative size. That link is the next
                // one to offer.
                if (DirectorySize >= AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0)) {
                    pos = i;
                    AppLogger.logInfo(TAG, "--==stickerSizeOUT==--" + DirectorySize);
                    AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0));
                    frm_download_more.setVisibility(View.VISIBLE);
                    return;
                }
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0));
                AppLogger.logInfo(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
                // Most of the expected content is missing: reset every stored size and start over
                if (DirectorySize <= AppUtils.getIntPreference(getActivity(), StickerConfig.AppUrl[i], 0) / 2 + 1) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;
                    // Resets every link, not just this one, so the next walk finds index 0 with
                    // stored size 0 and offers it first.
                    for (int i3 = 0; i3 < StickerConfig.AppUrl.length; i3++) {
                        AppUtils.setIntPreference(getActivity(), StickerConfig.AppUrl[i3], 0);
                    }
                    return;
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    pos = i;
                }
            }
            // Only the two "complete enough" outcomes reach this line. Both return paths stop the
            // walk, leaving pos and the panel as they set them.
            CheckForNextDownloadLink(i + 1);
        }
    }

    /**
     * Builds a full-screen confirm dialog. "Now" starts DownloadSticker and "later" only
     * dismisses. str is the size text shown before " MB.". It must not be null, because isEmpty is
     * called on it. An empty string hides the size line.
     */
    private void DownloadStickDialog(String str) {
        final Dialog dialogspinner = new Dialog(AppUtils.getDialogContext(getActivity()));
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
        dialogspinner.requestWindowFeature(1);
        Window window = dialogspinner.getWindow();
        // If the dialog has no window, nothing is inflated or shown.
        if (window != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // -1 is MATCH_PARENT for both width and height, so the transparent dialog covers the
            // whole screen.
            dialogspinner.getWindow().setLayout(-1, -1);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView textView = inflate.findViewById(R.id.tvTitleText);
            textView.setTypeface(AppUtils.getTitleTypeface(getActivity()));
            TextView textView2 = inflate.findViewById(R.id.txt_now);
            TextView textView3 = inflate.findViewById(R.id.txt_later);
            TextView tvmsgMb = inflate.findViewById(R.id.txt_msg_mb);
            if (str.isEmpty()) {
                tvmsgMb.setVisibility(View.GONE);
            } else {
                tvmsgMb.setText(getString(R.string.download_sub_mb_msg) + str + " MB.");
            }
            dialogspinner.setContentView(inflate);
            dialogspinner.show();
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    DownloadSticker();
                }
            });
            textView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                }
            });
        }
    }

    /**
     * Starts a StickerDownloadTask for the link at pos when a network is available. Otherwise it
     * shows the no-internet settings dialog and nothing is downloaded.
     */
    private void DownloadSticker() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            downloadStickerFronServerAsync =
                    new StickerDownloadTask(context, true, pos, new StickerDownloadTask.DownloadTaskListener() {
                        @Override
                        public void onTaskStarted() {

                        }

                        @Override
                        public void onTaskRunning() {

                        }

                        @Override
                        public void onTaskCompleted() {
                            // Completion uses pos as it stands now, not as it was when the task
                            // started. Any change to pos in between sends the zip deletion and the
                            // stored size to a different link.
                            rootPath = AdPreferenceKeys.deviceId + Rootfolder;
                            File dir = new File(rootPath);
                            fileListsticker.clear();
                            try {
                                // The downloaded zip is deleted before the measurement, so the
                                // archive's size is not counted in the value stored for this link.
                                new File(AdPreferenceKeys.deviceId + Rootfolder + StickerConfig.GetZipFileName[pos]).delete();
                                int stickerSizeAfterDownload = getDirectorySize(dir);
                                AppLogger.logInfo(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);
                                // This stored size becomes the threshold that
                                // CheckForNextDownloadLink compares against for this link on later
                                // walks.
                                AppUtils.setIntPreference(getActivity(), StickerConfig.AppUrl[pos], stickerSizeAfterDownload);
                                imageLoader.e();
                                imageLoader.d();
                                // Recreating the activity rebuilds the screen after the new
                                // content is in place. An exception anywhere in this block is only
                                // logged, and the screen then stays as it was.
                                getActivity().recreate();
                            } catch (Exception e) {
                                AppLogger.logException(e);
                            }
                        }

                        // An empty body: a failed download leaves the stored sizes and the screen
                        // unchanged.
                        public void onTaskFail() {

                        }
                    });
            // The task instance is kept in a field, so it stays reachable after this method
            // returns.
            downloadStickerFronServerAsync.execute();
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Rounds to digAfterComa decimal places with banker's rounding. The float is widened to double
     * before the BigDecimal is built. For example, 2.5f with 0 digits gives 2.0, and 3.5f gives
     * 4.0. A negative digit count rounds to tens and beyond: 25f with -1 gives 20.0.
     */
    public static float Redondear(float value, int digAfterComa) {
        return new BigDecimal(value).setScale(digAfterComa, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Opens DashActivity with the path under "image_uri", using request code 9824 for the result.
     * A null or empty path shows a toast and opens nothing.
     */
    private void Start_Dashboard(String str) {
        if (str == null || str.length() == 0) {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        AppLogger.logInfo(TAG, "cropp_path::" + str);
        isStartApp = true;
        final Intent intent = new Intent(getActivity(), DashActivity.class);
        intent.putExtra("image_uri", str);
        // When online, the launch waits until the ad listener reports dismissal. If that callback
        // never fires, DashActivity is not started. When offline, the launch happens at once.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 9824);
                }
            });
        } else {
            startActivityForResult(intent, 9824);
        }
    }

    /**
     * Selects dot i+1 and unselects the other nine, for i from 0 to 9. Any other value changes
     * nothing, so the dots keep their previous state.
     */
    private void btnAction(int i) {
        switch (i) {
            case 0:
                setImageDots(_dot1, selectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 1:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, selectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 2:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, selectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 3:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, selectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 4:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, selectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 5:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, selectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 6:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, selectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 7:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, selectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 8:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, selectedDot);
                setImageDots(_dot10, unselectedDot);
                return;
            case 9:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, selectedDot);
                return;
            // Out-of-range indexes fall through here silently. No exception is raised and no dot
            // is cleared.
            default:
                return;
        }
    }
}
