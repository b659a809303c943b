package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.util.ArrayList;

public class MetaValuesData {
    @JsonName(value = "ad_data")
    public ArrayList<AddData> addDatas = new ArrayList<>();

    @JsonName(value = "current_app_version")
    public int current_version_code;

    @JsonName(value = "is_update")
    public int update_app;

    @JsonName(value = "update_app_url")
    public String update_url;

    @JsonName(value = "flickr_img")
    public int flickr_img;

    public class AdRatio{

        @JsonName(value="google")
        public int google_ad_ratio;

        @JsonName(value="facebook")
        public int facebook_ad_ratio;
    }

    @JsonName(value = "ad_ratio")
    public AdRatio ad_ratio;

    @JsonName(value = "reload_ad_view")
    public int reload_ad_view;

    @JsonName(value = "interstitial_position")
    public String interstitial_position;

    @JsonName(value = "direct_position")
    public String direct_position;

    @JsonName(value = "rotate_position")
    public String rotate_position;

    @JsonName(value = "show_ad_after_days")
    public String show_ad_after_days;

    @JsonName(value = "show_progress")
    public int show_progress;

    @JsonName(value = "blog_data")
    public int blog_data;

    @JsonName(value = "rotate_data")
    public int rotate_data;

    @JsonName(value = "progress_delay")
    public int progress_delay;

    @JsonName(value = "rate_us_count")
    public int rate_us_count;


}
