/*
 * Gson model of the app's configuration values: ad entries, current version and update details,
 * the ad ratio split, ad position strings, and integer switches and counters for progress, blog,
 * rotation and rating prompts. Most on and off flags are ints rather than booleans, so they are
 * compared as numbers.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MetaValuesData {
    /**
     * Starts as an empty list for instances built in code.
     */
    @SerializedName(value = "ad_data")
    public ArrayList<AddData> addDatas = new ArrayList<>();

    @SerializedName(value = "current_app_version")
    public int current_version_code;

    @SerializedName(value = "is_update")
    public int update_app;

    @SerializedName(value = "update_app_url")
    public String update_url;

    @SerializedName(value = "flickr_img")
    public int flickr_img;

    /**
     * Non-static inner class holding the google and facebook integers from the ad_ratio object.
     */
    public class AdRatio{

        @SerializedName(value="google")
        public int google_ad_ratio;

        @SerializedName(value="facebook")
        public int facebook_ad_ratio;
    }

    @SerializedName(value = "ad_ratio")
    public AdRatio ad_ratio;

    @SerializedName(value = "reload_ad_view")
    public int reload_ad_view;

    /**
     * These position values and show_ad_after_days are kept as raw strings, not numbers.
     */
    @SerializedName(value = "interstitial_position")
    public String interstitial_position;

    @SerializedName(value = "direct_position")
    public String direct_position;

    @SerializedName(value = "rotate_position")
    public String rotate_position;

    @SerializedName(value = "show_ad_after_days")
    public String show_ad_after_days;

    @SerializedName(value = "show_progress")
    public int show_progress;

    @SerializedName(value = "blog_data")
    public int blog_data;

    @SerializedName(value = "rotate_data")
    public int rotate_data;

    @SerializedName(value = "progress_delay")
    public int progress_delay;

    @SerializedName(value = "rate_us_count")
    public int rate_us_count;


}
