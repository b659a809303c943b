/*
 * Shows the user's stickers from the stickers folder under AdPreferenceKeys.deviceId, decides
 * whether to offer another sticker pack, downloads that pack, deletes single stickers, moves the
 * page dots, clears the twelve image slots and dims the arrows. CheckDownloandBUtton counts the
 * folder into DirectorySize, and CheckForNextDownloadLink compares that count with the per-pack
 * counts stored under ShareUtils.STICKER_COUNT_KEYS. That scan sets pos, the pack index that
 * DownloadSticker and its completion callback later use to pick the zip name and the count key.
 * After a download or a delete the activity is recreated, so the whole screen is rebuilt from the
 * files that are now on disk.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import download.StickerDownloadTask;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;

public class StickerActivity extends LocalBaseActivity {

    /**
     * Emptied before every recount of the sticker folder, both in CheckDownloandBUtton and after a
     * download completes.
     */
    private final ArrayList<File> fileListsticker;
    private final AlertDialogManager alert = new AlertDialogManager();
    private final ArrayList<String> stickerData;
    String rootPath;
    /**
     * Cached result of getDirectorySize for the sticker root; CheckForNextDownloadLink reads it,
     * so it must be set before that scan starts.
     */
    int DirectorySize;
    FrameLayout frm_download_more;
    Context context;
    StickerDownloadTask downloadStickerFronServerAsync;
    private ImageView image01;
    private ImageView image02;
    private ImageView image03;
    private ImageView image04;
    private ImageView image05;
    private ImageView image06;
    private ImageView image07;
    private ImageView image08;
    private ImageView image09;
    private ImageView image10;
    private ImageView image11;
    private ImageView image12;
    private ProgressBar progressBar01;
    private ProgressBar progressBar02;
    private ProgressBar progressBar03;
    private ProgressBar progressBar04;
    private ProgressBar progressBar05;
    private ProgressBar progressBar06;
    private ProgressBar progressBar07;
    private ProgressBar progressBar08;
    private ProgressBar progressBar09;
    private ProgressBar progressBar10;
    private ProgressBar progressBar11;
    private ProgressBar progressBar12;
    private ImageView _dot1;
    private ImageView _dot2;
    private ImageView _dot3;
    private ImageView _dot4;
    private ImageView _dot5;
    private ImageView _dot6;
    private ImageView _dot7;
    private ImageView _dot8;
    private ImageView _dot9;
    private ImageView _dot10;
    /**
     * selectedDot and unselectedDot are the two values btnAction hands to setImageDots to mark the
     * current page and every other page.
     */
    int selectedDot;
    int unselectedDot;
    /**
     * Index into both STICKER_COUNT_KEYS and STICKER_ZIP_NAMES; written by
     * CheckForNextDownloadLink and read by DownloadSticker and by onTaskCompleted.
     */
    private int pos;
    private ImageView img_next;

    private ImageView img_previous;

    /**
     * Receiver that destroyBC unregisters.
     */
    BroadcastReceiver bc;


    /**
     * Recounts the sticker folder, then scans from pack 0; the count is taken first because the
     * scan only reads DirectorySize.
     */
    private void CheckDownloandBUtton() {

        rootPath = AdPreferenceKeys.deviceId + "stickers/";
        File root = new File(rootPath);
        fileListsticker.clear();

        DirectorySize = getDirectorySize(root);

        CheckForNextDownloadLink(0);

    }

    // Walks the sticker packs in turn to decide whether the download-more button is shown
    private void CheckForNextDownloadLink(int i_) {
        // Recursion runs at most once per key and ends either past the last key or at an early
        // return. The stored count is 0 for a pack that was never downloaded or was reset.
        if (i_ < ShareUtils.STICKER_COUNT_KEYS.length) {

            AppLogger.logInfo(TAG, "Link Number ==>> " + i_);
            AppLogger.logInfo(TAG, "FileCount==>" + i_ + " - " + AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0));
            // A nonzero stored count that the folder count still reaches means the pack is
            // present, so the button is hidden and the scan goes on to the next pack. pos is not
            // changed here.
            if (DirectorySize >= AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0) && AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0) != 0) {
                AppLogger.logInfo(TAG, "--==stickerSizeINN==--" + DirectorySize);
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0));
                frm_download_more.setVisibility(View.GONE);

            } else if (DirectorySize >= AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0)) {
                pos = i_;
                AppLogger.logInfo(TAG, "--==stickerSizeOUT==--" + DirectorySize);
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0));
                frm_download_more.setVisibility(View.VISIBLE);
                return;

            } else {
                AppLogger.logInfo(TAG, "--==PrefDirSize==--" + AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0));
                AppLogger.logInfo(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
                // Integer halving, e.g. stored 40 gives 40/2 + 1 = 21. With 15 files, 15 <= 21:
                // the button is shown, pos goes back to 0 and every stored count is zeroed, so the
                // next scan offers pack 0 again. With 30 files, the button is hidden and the scan
                // continues.
                if (DirectorySize <= AppUtils.getIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[i_], 0) / 2 + 1) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;
                    for (int j = 0; j < ShareUtils.STICKER_COUNT_KEYS.length; j++) {
                        AppUtils.putIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[j], 0);
                    }
                    return;
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    pos = i_;
                }

            }
            CheckForNextDownloadLink(i_ + 1);
        }
    }

    /**
     * TypeImagePos must be a valid index into stickerData, because get runs before the try and its
     * exception is not caught here.
     */
    private void DeleteImage(final int TypeImagePos) {
        String lastPicUrl;
        if (stickerData.get(TypeImagePos).startsWith("file://")) {
            lastPicUrl = stickerData.get(TypeImagePos).substring(7);
        } else {
            lastPicUrl = stickerData.get(TypeImagePos);
        }
        AppLogger.logInfo(TAG, "stickerData.get(position)" + lastPicUrl);
        try {
            File file = new File(lastPicUrl);
            if (file.exists()) {
                AppUtils.deleteFile(getActivity(), file);
                // Recreating after the delete rebuilds the activity, so the removed sticker no
                // longer shows and the folder count is taken again.
                getActivity().recreate();
            } else {
                AppUtils.showToast(getActivity(), "Tattoo not Found");
                // The file is already gone, so the activity is not recreated; only the delete icon
                // is reset.
                resetDeleteIcon();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * msg must not be null, since isEmpty is called on it. An empty msg hides the size line;
     * otherwise the size line reads the download_sub_mb_msg string, then msg, then " MB.".
     */
    private void DownloadStickDialog(String msg) {
        final Dialog dialogspinner = new Dialog(this);
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without a window nothing is built or shown, and no listeners are attached.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // -1 is MATCH_PARENT for both sides, so the transparent dialog fills the screen.
            dialogspinner.getWindow().setLayout(-1, -1);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            ((TextView) inflate.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getTypeface(getActivity()));
            TextView txtNow = inflate.findViewById(R.id.txt_now);
            TextView txtLater = inflate.findViewById(R.id.txt_later);

            TextView txtMsgMb = inflate.findViewById(R.id.txt_msg_mb);
            if (msg.isEmpty()) {
                txtMsgMb.setVisibility(View.GONE);
            } else {
                txtMsgMb.setText(getString(R.string.download_sub_mb_msg) + " " + msg + " MB.");
            }

            dialogspinner.setContentView(inflate);
            try {
                // A failure to show is swallowed, and the listeners below are still attached to
                // the dialog that is not on screen.
                dialogspinner.show();
            } catch (Exception unused) {
            }
            txtNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Dialog dialog2 = dialogspinner;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        // The dialog is dismissed before the download begins, and the download
                        // uses whatever pos the last scan chose.
                        DownloadSticker();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            txtLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Dialog dialog2 = dialogspinner;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception unused) {
                    }
                }
            });
        }
    }


    /**
     * Starts only when a network is available; otherwise a no-internet dialog is shown and pos is
     * left as it was.
     */
    private void DownloadSticker() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The task is handed the current pos as the pack to fetch.
            downloadStickerFronServerAsync = new StickerDownloadTask(context, true, pos, new StickerDownloadTask.DownloadTaskListener() {
                @Override
                public void onTaskRunning() {
                }

                @Override
                public void onTaskStarted() {
                }

                public void onTaskFail() {
                }

                @Override
                public void onTaskCompleted() {
                    // rootPath is rebuilt and the list emptied again because the recreate below
                    // reloads from disk.
                    rootPath = AdPreferenceKeys.deviceId + "stickers/";
                    File root = new File(rootPath);
                    fileListsticker.clear();
                    try {
                        // Reads the pos field when the callback runs, not a copy taken at start.
                        // It matches the index given to the task only if pos has not changed since
                        // then. The archive is deleted before the recount.
                        File zipFile = new File(AdPreferenceKeys.deviceId + "stickers/" + ShareUtils.STICKER_ZIP_NAMES[pos]);
                        zipFile.delete();

                        int stickerSizeAfterDownload = getDirectorySize(root);

                        AppLogger.logInfo(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);
                        // Storing the new count under this pack's key lets the next scan take the
                        // first branch for it: present, as long as the folder still has at least
                        // that many stickers.
                        AppUtils.putIntPref(getActivity(), ShareUtils.STICKER_COUNT_KEYS[pos], stickerSizeAfterDownload);
                        getActivity().recreate();
                    } catch (Exception ex) {
                        AppLogger.logException(ex);
                    }

                }
            });
            downloadStickerFronServerAsync.execute();
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * new BigDecimal(float) uses the exact binary value of the float, then rounds with HALF_EVEN.
     * For example, 2.125f at 2 digits gives 2.12, because the kept digit 2 is even, while 2.375f
     * gives 2.38. floatValue then returns the nearest float to that decimal.
     */
    public static float Redondear(float numero, int digitos) {
        return new BigDecimal(numero).setScale(digitos, RoundingMode.HALF_EVEN).floatValue();
    }


    /**
     * Values 0 to 9 mark _dot1 to _dot10 in turn as selected and all the others as unselected. Any
     * other value leaves every dot as it was.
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

                break;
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

                break;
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

                break;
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
                break;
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
                break;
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
                break;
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
                break;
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
                break;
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
                break;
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
                break;
        }
    }

    /**
     * All slots share one try, so an exception at one slot skips every slot and progress bar after
     * it; the exception is only logged.
     */
    private void clearAllviews() {

        try {
            // Each non-null slot has its bitmap dropped, gets the transparent drawable and loses
            // its tag, and the view is then passed to imageLoader.cancel.
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);
                image01.setImageResource(R.drawable.transperent_full);
                image01.setTag(null);
                imageLoader.cancel(image01);
            }
            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
                imageLoader.cancel(image02);
            }

            if (image03 != null) {
                image03.invalidate();
                image03.setImageBitmap(null);
                image03.setImageResource(R.drawable.transperent_full);
                image03.setTag(null);
                imageLoader.cancel(image03);
            }

            if (image04 != null) {
                image04.invalidate();
                image04.setImageBitmap(null);
                image04.setImageResource(R.drawable.transperent_full);
                image04.setTag(null);
                imageLoader.cancel(image04);
            }

            if (image05 != null) {
                image05.invalidate();
                image05.setImageBitmap(null);
                image05.setImageResource(R.drawable.transperent_full);
                image05.setTag(null);
                imageLoader.cancel(image05);
            }

            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);
                image06.setTag(null);
                imageLoader.cancel(image06);
            }


            if (image07 != null) {
                image07.invalidate();
                image07.setImageBitmap(null);
                image07.setImageResource(R.drawable.transperent_full);
                image07.setTag(null);
                imageLoader.cancel(image07);
            }

            if (image08 != null) {
                image08.invalidate();
                image08.setImageBitmap(null);
                image08.setImageResource(R.drawable.transperent_full);
                image08.setTag(null);
                imageLoader.cancel(image08);
            }


            if (image09 != null) {
                image09.invalidate();
                image09.setImageBitmap(null);
                image09.setImageResource(R.drawable.transperent_full);
                image09.setTag(null);
                imageLoader.cancel(image09);
            }


            if (image10 != null) {
                image10.invalidate();
                image10.setImageBitmap(null);
                image10.setImageResource(R.drawable.transperent_full);
                image10.setTag(null);
                imageLoader.cancel(image10);
            }


            if (image11 != null) {
                image11.invalidate();
                image11.setImageBitmap(null);
                image11.setImageResource(R.drawable.transperent_full);
                image11.setTag(null);
                imageLoader.cancel(image11);
            }


            if (image12 != null) {
                image12.invalidate();
                image12.setImageBitmap(null);
                image12.setImageResource(R.drawable.transperent_full);
                image12.setTag(null);
                imageLoader.cancel(image12);
            }

            // Each progress bar that exists is given progressStatus false through its own numbered
            // helper.
            if (progressBar01 != null) {
                progressStatus01(false);
            }
            if (progressBar02 != null) {
                progressStatus02(false);
            }
            if (progressBar03 != null) {
                progressStatus03(false);
            }
            if (progressBar04 != null) {
                progressStatus04(false);
            }
            if (progressBar05 != null) {
                progressStatus05(false);
            }
            if (progressBar06 != null) {
                progressStatus06(false);
            }
            if (progressBar07 != null) {
                progressStatus07(false);
            }
            if (progressBar08 != null) {
                progressStatus08(false);
            }
            if (progressBar09 != null) {
                progressStatus09(false);
            }
            if (progressBar10 != null) {
                progressStatus10(false);
            }
            if (progressBar11 != null) {
                progressStatus11(false);
            }
            if (progressBar12 != null) {
                progressStatus12(false);
            }

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }


    private void disableNext() {
        // MULTIPLY with 0x4D in each channel scales red, green and blue by 77/255, about 30%, so
        // the arrow is drawn darker. The alpha is left unchanged because the parsed color is fully
        // opaque.
        int filter = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(filter, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Darkens the previous arrow with the same gray multiply that disableNext uses.
     */
    private void disablePrevious() {
        int filter = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(filter, PorterDuff.Mode.MULTIPLY);
    }

    private void destroyBC() {
        try {
            // Unregistering a receiver that was never registered, or was already unregistered,
            // throws. The exception is caught and printed, so calling this more than once does not
            // crash the activity.
            this.unregisterReceiver(bc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
