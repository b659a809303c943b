/*
 * Displays the privacy policy layout; the screen does nothing beyond inflating it.
 */
package com.pelvavex.photosuit;

import android.os.Bundle;

/**
 * Shows the privacy policy text.
 */
public class PrivacyPolicy extends LocalBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
