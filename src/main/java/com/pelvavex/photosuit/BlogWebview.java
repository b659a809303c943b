/*
 * Shows a web page inside a WebView with a progress indicator during each page load, and keeps
 * link navigation inside that same view. onCreate inflates the layout, loads the page through
 * startWebView and records the screen view. It then either starts the ad layout or shows a
 * no-connection dialog, depending on whether the device is online. The back key walks the WebView
 * history first. Only when no history remains does it run the ad steps and close the screen, and
 * only after the direct ad reports dismissal.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Random;

import analytics.Analytics;
import app.core.AppLogger;
import app.core.AppUtils;
import network.RequestFactory;

public class BlogWebview extends LocalBaseActivity {

    WebView blog_webview;


    /**
     * Result is drawn once in onCreate from the half-open range [Low, High).
     */
    Random r = new Random();
    int Result;
    int Low = 45, High = 50;


    private void startWebView(String url) {

        // The client is installed before loadUrl, so the start and finish callbacks of the very
        // first page already toggle the progress indicator.
        blog_webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Exceptions from the progress call are logged and swallowed, so they never escape
                // into the WebView callback.
                try {
                    AppLogger.logInfo(TAG, "====onPageFinished");
                    setProgress(false);
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    setProgress(true);
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            // Loading the URL here and returning true keeps tapped links inside this WebView
            // rather than passing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }


        });


        WebSettings webSettings = blog_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);


        blog_webview.loadUrl(url);
    }


    @Override
    public void onBackPressed() {

        // History is consumed first, so the ad and close path runs only from the first page that
        // was loaded.
        if (blog_webview.canGoBack()) {
            blog_webview.goBack();
        } else {
            processAd();
            rotateAd();

            // super.onBackPressed is deferred to the dismiss callback, so the activity stays open
            // until the direct ad flow reports dismissal.
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    BlogWebview.super.onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog_webview);
        blog_webview = findViewById(R.id.blog_webview);

        // The fixed address is passed through RequestFactory.getHostedUrl, and that result is what
        // the view loads.
        startWebView(RequestFactory.getHostedUrl(getActivity(), "http://www.tattoo.com/tattoo-designs"));


        Analytics.trackScreen(getActivity(), "Tattoo_Webview");


        if (AppUtils.isOnline(getActivity())) {
            startLoadAdd(R.id.adLayout);
        } else {
            alert.showNointernetSettingDialog(getActivity(),
                    getString(R.string.connection_title),
                    getString(R.string.connection_not_available));

        }

        // nextInt(5) yields 0 to 4, so Result lands in 45 to 49; for example, a draw of 4 gives
        // 49, and 50 is never produced.
        Result = r.nextInt(High - Low) + Low;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
