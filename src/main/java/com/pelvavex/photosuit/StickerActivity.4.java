/*
 * Shows a paged grid of sticker images from a list of URIs, twelve slots at a time, and records
 * which of fifty categories was asked for last. displayImages works out the first list index for
 * the current page from page and count. For each slot it then either reveals the slot's frame and
 * hands the URI to imageLoader with a callback, or hides the frame when the list has run out. The
 * callbacks switch a per-slot progress state and attach the shared click and long-click listeners
 * once an image has loaded. The category methods clear every flag, mark one, and pass the
 * requested page straight on to getEmojiImages, while enablePrevious and enableNext tint the
 * navigation arrows.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;

/**
 * Activity state for the sticker grid: the URI list, twelve image slots each wrapped in its own
 * frame, the paging counters and one flag per category. Visibility is switched on the frames,
 * while URIs, tags and listeners go on the ImageViews inside them.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * URIs of the stickers, in display order. With count 12, list index k lands on page k / count
     * in slot k % count + 1, so index 27 goes to page 2, slot 4 (image04). Being final fixes only
     * the list reference, not its contents. displayImages does nothing while the list is empty.
     */
    private final ArrayList<String> stickerData;

    Activity activity;
    /**
     * Navigation arrow icons for moving between pages; enablePrevious and enableNext change their
     * tint.
     */
    private ImageView img_next, img_previous;
    /**
     * The twelve sticker slots in grid order; imageNN shows stickerData at index start + NN - 1
     * for the current page, so image01 gets start and image12 gets start + 11.
     */
    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10, image11, image12;
    /**
     * Containers for the twelve slots, matched by number to image01 to image12; displayImages
     * makes each one VISIBLE when its slot has a sticker and INVISIBLE when it does not.
     */
    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08, frmImage09, frmImage10, frmImage11, frmImage12;
    /**
     * page is a zero-based page index and count is the number of stickers per page; the first
     * index on a page is page * count. total is read only when displayImages is given -3, which
     * sets page to total / count. Any other pageVal leaves the stored page as it is.
     */
    private int page, total, count;

    /**
     * One flag per category. After either getCategoryNNImages method runs, exactly one flag is
     * true: the one for the category whose images were requested last.
     */
    private boolean category_1_loaded,
            category_2_loaded,
            category_3_loaded,
            category_4_loaded,
            category_5_loaded,
            category_6_loaded,
            category_7_loaded,
            category_8_loaded,
            category_9_loaded,
            category_10_loaded,
            category_11_loaded,
            category_12_loaded,
            category_13_loaded,
            category_14_loaded,
            category_15_loaded,
            category_16_loaded,
            category_17_loaded,
            category_18_loaded,
            category_19_loaded,
            category_20_loaded,
            category_21_loaded,
            category_22_loaded,
            category_23_loaded,
            category_24_loaded,
            category_25_loaded,
            category_26_loaded,
            category_27_loaded,
            category_28_loaded,
            category_29_loaded,
            category_30_loaded,
            category_31_loaded,
            category_32_loaded,
            category_33_loaded,
            category_34_loaded,
            category_35_loaded,
            category_36_loaded,
            category_37_loaded,
            category_38_loaded,
            category_39_loaded,
            category_40_loaded,
            category_41_loaded,
            category_42_loaded,
            category_43_loaded,
            category_44_loaded,
            category_45_loaded,
            category_46_loaded,
            category_47_loaded,
            category_48_loaded,
            category_49_loaded,
            category_50_loaded;

    /**
     * Tints the previous arrow by multiplying each pixel's colour by the dark grey #212121, which
     * darkens the icon. MULTIPLY also multiplies alpha by the opaque tint, so transparent parts of
     * the icon stay transparent. setColorFilter replaces any earlier filter on the view, so
     * calling this twice has no extra effect.
     */
    private void enablePrevious() {
        int color = Color.parseColor("#212121");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Applies the same dark MULTIPLY tint as enablePrevious, but to the next arrow. The colour is
     * parsed again on every call rather than kept in a field.
     */
    private void enableNext() {
        int color = Color.parseColor("#212121");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Makes category 10 the current one and then requests page pageNum of its images. All other
     * flags are cleared in one chained assignment, category_10_loaded is set true, and
     * getEmojiImages gets the page number unchanged.
     */
    private void getCategory10Images(final int pageNum) {
        // The chain names every flag except category_10_loaded. Java evaluates it right to left,
        // so the single false is stored into each name in turn. A new category flag has to be
        // added to this chain and to every sibling chain; otherwise a true left over from an
        // earlier selection would survive next to the new one.
        category_1_loaded =
                category_2_loaded =
                        category_3_loaded =
                                category_4_loaded =
                                        category_5_loaded =
                                                category_6_loaded =
                                                        category_7_loaded =
                                                                category_8_loaded =
                                                                        category_9_loaded =
                                                                                category_11_loaded =
                                                                                        category_12_loaded =
                                                                                                category_13_loaded =
                                                                                                        category_14_loaded =
                                                                                                                category_15_loaded =
                                                                                                                        category_16_loaded =
                                                                                                                                category_17_loaded =
                                                                                                                                        category_18_loaded =
                                                                                                                                                category_19_loaded =
                                                                                                                                                        category_20_loaded =
                                                                                                                                                                category_21_loaded =
                                                                                                                                                                        category_22_loaded =
                                                                                                                                                                                category_23_loaded =
                                                                                                                                                                                        category_24_loaded =
                                                                                                                                                                                                category_25_loaded =
                                                                                                                                                                                                        category_26_loaded =
                                                                                                                                                                                                                category_27_loaded =
                                                                                                                                                                                                                        category_28_loaded =
                                                                                                                                                                                                                                category_29_loaded =
                                                                                                                                                                                                                                        category_30_loaded =
                                                                                                                                                                                                                                                category_31_loaded =
                                                                                                                                                                                                                                                        category_32_loaded =
                                                                                                                                                                                                                                                                category_33_loaded =
                                                                                                                                                                                                                                                                        category_34_loaded =
                                                                                                                                                                                                                                                                                category_35_loaded =
                                                                                                                                                                                                                                                                                        category_36_loaded =
                                                                                                                                                                                                                                                                                                category_37_loaded =
                                                                                                                                                                                                                                                                                                        category_38_loaded =
                                                                                                                                                                                                                                                                                                                category_39_loaded =
                                                                                                                                                                                                                                                                                                                        category_40_loaded =
                                                                                                                                                                                                                                                                                                                                category_41_loaded =
                                                                                                                                                                                                                                                                                                                                        category_42_loaded =
                                                                                                                                                                                                                                                                                                                                                category_43_loaded =
                                                                                                                                                                                                                                                                                                                                                        category_44_loaded =
                                                                                                                                                                                                                                                                                                                                                                category_45_loaded =
                                                                                                                                                                                                                                                                                                                                                                        category_46_loaded =
                                                                                                                                                                                                                                                                                                                                                                                category_47_loaded =
                                                                                                                                                                                                                                                                                                                                                                                        category_48_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                category_49_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                        category_50_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                                false;
        // Set separately because the chain above skips it. Whatever the flags held before,
        // category 10 ends up as the only true flag.
        category_10_loaded = true;
        // The flags are already settled when this call is made, so anything that tests them during
        // the load sees category 10 as current. The page number is passed through without being
        // checked.
        getEmojiImages(pageNum);
    }

    /**
     * Same steps as getCategory10Images, but it makes category 11 the single true flag before
     * calling getEmojiImages with the page unchanged.
     */
    private void getCategory11Images(final int pageNum) {
        // Identical chain except that category_11_loaded is left out and category_10_loaded is
        // included. Switching from category 10 to 11 therefore clears 10's flag.
        category_1_loaded =
                category_2_loaded =
                        category_3_loaded =
                                category_4_loaded =
                                        category_5_loaded =
                                                category_6_loaded =
                                                        category_7_loaded =
                                                                category_8_loaded =
                                                                        category_9_loaded =
                                                                                category_10_loaded =
                                                                                        category_12_loaded =
                                                                                                category_13_loaded =
                                                                                                        category_14_loaded =
                                                                                                                category_15_loaded =
                                                                                                                        category_16_loaded =
                                                                                                                                category_17_loaded =
                                                                                                                                        category_18_loaded =
                                                                                                                                                category_19_loaded =
                                                                                                                                                        category_20_loaded =
                                                                                                                                                                category_21_loaded =
                                                                                                                                                                        category_22_loaded =
                                                                                                                                                                                category_23_loaded =
                                                                                                                                                                                        category_24_loaded =
                                                                                                                                                                                                category_25_loaded =
                                                                                                                                                                                                        category_26_loaded =
                                                                                                                                                                                                                category_27_loaded =
                                                                                                                                                                                                                        category_28_loaded =
                                                                                                                                                                                                                                category_29_loaded =
                                                                                                                                                                                                                                        category_30_loaded =
                                                                                                                                                                                                                                                category_31_loaded =
                                                                                                                                                                                                                                                        category_32_loaded =
                                                                                                                                                                                                                                                                category_33_loaded =
                                                                                                                                                                                                                                                                        category_34_loaded =
                                                                                                                                                                                                                                                                                category_35_loaded =
                                                                                                                                                                                                                                                                                        category_36_loaded =
                                                                                                                                                                                                                                                                                                category_37_loaded =
                                                                                                                                                                                                                                                                                                        category_38_loaded =
                                                                                                                                                                                                                                                                                                                category_39_loaded =
                                                                                                                                                                                                                                                                                                                        category_40_loaded =
                                                                                                                                                                                                                                                                                                                                category_41_loaded =
                                                                                                                                                                                                                                                                                                                                        category_42_loaded =
                                                                                                                                                                                                                                                                                                                                                category_43_loaded =
                                                                                                                                                                                                                                                                                                                                                        category_44_loaded =
                                                                                                                                                                                                                                                                                                                                                                category_45_loaded =
                                                                                                                                                                                                                                                                                                                                                                        category_46_loaded =
                                                                                                                                                                                                                                                                                                                                                                                category_47_loaded =
                                                                                                                                                                                                                                                                                                                                                                                        category_48_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                category_49_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                        category_50_loaded =
                                                                                                                                                                                                                                                                                                                                                                                                                false;
        // Set after the reset so that category 11 ends as the only flag that is true.
        category_11_loaded = true;
        // Called only once the flags have been updated, matching the order used in
        // getCategory10Images.
        getEmojiImages(pageNum);
    }

    /**
     * Fills the twelve slots for one page. When stickerData is empty nothing at all happens, not
     * even initNextPrevious, so the frames keep whatever visibility they had before. pageVal is
     * only compared with -3; any other value means the stored page decides what is shown.
     */
    private void displayImages(int pageVal) {
        if (stickerData.size() > 0) {
            // A pageVal of -3 makes page come from total by integer division. For example, total
            // 30 and count 12 give page 2, whose first index is 24.
            if (pageVal == -3) {
                page = total / count;
                // The recomputed page is logged, at error level, under the base class's TAG.
                Log.e(TAG, "page number:" + page);
            }
            // start is the list index shown in slot 1; page 2 with count 12 gives 24. It is
            // assigned only once, which lets the anonymous callbacks below capture it.
            int start = page * count;
            // Called after page has its final value for this pass and before any slot is filled.
            initNextPrevious();
            // Each slot is filled only when the list reaches its index, using a strict
            // greater-than test. With 30 stickers and start 24, the test 30 > 24 holds. Hidden
            // frames use INVISIBLE rather than GONE, so a short last page keeps the grid's layout
            // in place.
            if (stickerData.size() > start) {
                // The frame is made visible before the load call, so a frame hidden during an
                // earlier short page reappears here.
                frmImage01.setVisibility(View.VISIBLE);
                // The URI goes on the view's tag before loading starts, so the tag names this
                // slot's sticker even if the load later fails or is cancelled.
                image01.setTag(stickerData.get(start));
                // imageLoader.h receives the URI, the target view and a callback; the four methods
                // below are the only place where slot 1's progress state and listeners change.
                imageLoader.h(stickerData.get(start), image01, new l8.a_2() {

                    // Cancelled: progress is switched off and no listener is attached to the view.
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus01(false);
                    }

                    // Complete: progress is switched off and then both listeners are attached. In
                    // this pass a slot gets listeners only on this path, though listeners set
                    // during an earlier page stay on the reused view.
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus01(false);
                        image01.setOnClickListener(imageClickListener);
                        image01.setOnLongClickListener(imageLongClickListener);
                    }

                    // Failed: progress is switched off and listeners are not attached.
                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus01(false);
                        // stickerData.get(start) is read when the callback runs, not when the
                        // callback was created, and the result goes to imageLoader.g together with
                        // the same view.
                        imageLoader.g(stickerData.get(start), image01);
                    }

                    // Started: slot 1's progress state is switched on; each of the other three
                    // callbacks switches it off again.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus01(true);
                    }
                });
            } else
                frmImage01.setVisibility(View.INVISIBLE);

            // Slot 2 takes index start + 1, which is 25 on page 2 of a 30-sticker list. Every slot
            // repeats the slot-1 pattern with its own progressStatus method, so the slots load
            // independently and can finish in any order.
            if (stickerData.size() > start + 1) {
                frmImage02.setVisibility(View.VISIBLE);
                image02.setTag(stickerData.get(start + 1));
                imageLoader.h(stickerData.get(start + 1), image02, new l8.a_2() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus02(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus02(false);
                        image02.setOnClickListener(imageClickListener);
                        image02.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus02(false);
                        // Uses the same start + 1 offset as the tag and the load call; if the
                        // offsets inside one block disagreed, a failed slot would be passed a
                        // different sticker from the one it shows.
                        imageLoader.g(stickerData.get(start + 1), image02);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus02(true);
                    }
                });
            } else
                frmImage02.setVisibility(View.INVISIBLE);

            // Slot 3 takes index start + 2, which is 26 on page 2. The comparison is strict
            // because index size itself is out of range: for a 26-sticker list, 26 > 26 fails and
            // this frame is hidden.
            if (stickerData.size() > start + 2) {
                frmImage03.setVisibility(View.VISIBLE);
                image03.setTag(stickerData.get(start + 2));
                imageLoader.h(stickerData.get(start + 2), image03, new l8.a_2() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus03(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus03(false);
                        image03.setOnClickListener(imageClickListener);
                        image03.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus03(false);
                        imageLoader.g(stickerData.get(start + 2), image03);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus03(true);
                    }
                });
            } else
                frmImage03.setVisibility(View.INVISIBLE);

            // Slot 4 takes index start + 3. For a list of exactly 27 stickers on page 2, the test
            // 27 > 27 fails, so this frame is hidden and only slots 1 to 3 show stickers 24 to 26.
            if (stickerData.size() > start + 3) {
                frmImage04.setVisibility(View.VISIBLE);
                image04.setTag(stickerData.get(start + 3));
                imageLoader.h(stickerData.get(start + 3), image04, new l8.a_2() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        // Like the other slots, cancellation only clears the progress state; the
                        // tag set above stays on image04.
                        progressStatus04(false);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus04(false);
                        image04.setOnClickListener(imageClickListener);
                        image04.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus04(false);
                        imageLoader.g(stickerData.get(start + 3), image04);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus04(true);
                    }
                });
            } else
                frmImage04.setVisibility(View.INVISIBLE);

            // Slot 5 takes index start + 4, which is 28 on page 2 of a 30-sticker list.
            if (stickerData.size() > start + 4) {
                frmImage05.setVisibility(View.VISIBLE);
                image05.setTag(stickerData.get(start + 4));
                imageLoader.h(stickerData.get(start + 4), image05, new l8.a_2() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus05(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus05(false);
                        image05.setOnClickListener(imageClickListener);
                        image05.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus05(false);
                        imageLoader.g(stickerData.get(start + 4), image05);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus05(true);
                    }
                });
            } else
                frmImage05.setVisibility(View.INVISIBLE);

            // Slot 6 takes index start + 5, which is 29 on page 2: the last sticker of a 30-item
            // list. For that list, slots 7 to 12 fail their tests and their frames are hidden.
            if (stickerData.size() > start + 5) {
                frmImage06.setVisibility(View.VISIBLE);
                image06.setTag(stickerData.get(start + 5));
                imageLoader.h(stickerData.get(start + 5), image06, new l8.a_2() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus06(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus06(false);
                        image06.setOnClickListener(imageClickListener);
                        image06.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus06(false);
                        imageLoader.g(stickerData.get(start + 5), image06);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus06(true);
                    }
                });
            } else
                frmImage06.setVisibility(View.INVISIBLE);

            // Slot 7 takes index start + 6. On page 0 this is index 6, which is shown whenever the
            // list has at least 7 entries.
            if (stickerData.size() > start + 6) {
                frmImage07.setVisibility(View.VISIBLE);
                image07.setTag(stickerData.get(start + 6));
                imageLoader.h(stickerData.get(start + 6), image07, new l8.a_2() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus07(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus07(false);
                        image07.setOnClickListener(imageClickListener);
                        image07.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus07(false);
                        imageLoader.g(stickerData.get(start + 6), image07);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus07(true);
                    }
                });
            } else
                frmImage07.setVisibility(View.INVISIBLE);

            // Slot 8 takes index start + 7; with count 12 it is shown on page 1 once the list
            // holds 20 or more stickers.
            if (stickerData.size() > start + 7) {
                frmImage08.setVisibility(View.VISIBLE);
                image08.setTag(stickerData.get(start + 7));
                imageLoader.h(stickerData.get(start + 7), image08, new l8.a_2() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus08(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus08(false);
                        image08.setOnClickListener(imageClickListener);
                        image08.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus08(false);
                        imageLoader.g(stickerData.get(start + 7), image08);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus08(true);
                    }
                });
            } else
                frmImage08.setVisibility(View.INVISIBLE);

            // Slot 9 takes index start + 8. It is the last slot whose completion attaches both the
            // click and the long-click listener.
            if (stickerData.size() > start + 8) {
                frmImage09.setVisibility(View.VISIBLE);
                image09.setTag(stickerData.get(start + 8));
                imageLoader.h(stickerData.get(start + 8), image09, new l8.a_2() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus09(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus09(false);
                        image09.setOnClickListener(imageClickListener);
                        image09.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus09(false);
                        imageLoader.g(stickerData.get(start + 8), image09);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus09(true);
                    }
                });

            } else
                frmImage09.setVisibility(View.INVISIBLE);

            // Slot 10 takes index start + 9. Unlike slots 1 to 9, completion here attaches only
            // the click listener, and any long-click listener already on image10 is left
            // unchanged.
            if (stickerData.size() > start + 9) {
                frmImage10.setVisibility(View.VISIBLE);
                image10.setTag(stickerData.get(start + 9));
                imageLoader.h(stickerData.get(start + 9), image10, new l8.a_2() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus10(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus10(false);
                        // This is the only listener this block sets on image10.
                        image10.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus10(false);
                        imageLoader.g(stickerData.get(start + 9), image10);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus10(true);
                    }
                });
            } else
                frmImage10.setVisibility(View.INVISIBLE);

            // Slot 11 takes index start + 10, which is 34 on page 2. Like slot 10, it gets only
            // the click listener when it finishes loading.
            if (stickerData.size() > start + 10) {
                frmImage11.setVisibility(View.VISIBLE);
                image11.setTag(stickerData.get(start + 10));
                imageLoader.h(stickerData.get(start + 10), image11, new l8.a_2() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus11(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus11(false);
                        image11.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus11(false);
                        // Reads index start + 10 again when the failure arrives, matching the
                        // index used for the tag.
                        imageLoader.g(stickerData.get(start + 10), image11);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus11(true);
                    }
                });
            } else
                frmImage11.setVisibility(View.INVISIBLE);

            // Slot 12 takes index start + 11, the highest index this method can show; on page 2
            // that is 35. Index start + 12 is the first one on the next page when count is 12.
            if (stickerData.size() > start + 11) {
                frmImage12.setVisibility(View.VISIBLE);
                image12.setTag(stickerData.get(start + 11));
                imageLoader.h(stickerData.get(start + 11), image12, new l8.a_2() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus12(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        progressStatus12(false);
                        // As with slots 10 and 11, only the click listener is attached here.
                        image12.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                f8.b_2 failReason) {
                        progressStatus12(false);
                        imageLoader.g(stickerData.get(start + 11), image12);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus12(true);
                    }
                });
            } else
                frmImage12.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shared by all twelve slots and attached to a slot only by that slot's onLoadingComplete
     * callback. Whatever value the field holds when a load finishes is the value the slot
     * receives.
     */
    View.OnClickListener imageClickListener;

    /**
     * Shared long-click handler. It is attached on completion to slots 1 to 9 only, never to slots
     * 10 to 12.
     */
    View.OnLongClickListener imageLongClickListener;
}
