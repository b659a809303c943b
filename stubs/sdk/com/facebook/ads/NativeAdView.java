// Stand-in for the Facebook Audience Network SDK: renders a native ad as an empty view (no native ad ever loads).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class NativeAdView extends RelativeLayout {
    public enum Type {
        HEIGHT_300
    }

    private NativeAdView(Context context) {
        super(context);
    }

    public static View render(Context context, NativeAd nativeAd, Type type, NativeAdViewAttributes attributes) {
        return new NativeAdView(context);
    }
}
