/*
 * Adds the grid fragment only on first creation; after recreation the fragment manager restores
 * whatever was shown. openImageDetails swaps in ImageDetailsFragment and records a back-stack
 * entry, so back returns to the grid. handleImageResult ends the activity with a path result. The
 * share menu item is forwarded to the details fragment only while that fragment is shown.
 */
package com.app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import app.imagedetails.DashboardFragment;
import app.imagedetails.ImageDetailsFragment;

/**
 * Hosts the ideas grid and, on a tap, the image details. With the "isHandleimage" extra a chosen
 * image's path goes back to the caller as "sdcardPath".
 */
public class DashboardActivity extends LocalBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_dashboard);
        // Skipped on recreation, so a second grid is not stacked over the restored fragments.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new DashboardFragment()).commit();
        }
    }

    public void openImageDetails(String start, String total, String json) {
        Bundle bundle = new Bundle();
        bundle.putString("start", start);
        bundle.putString("total", total);
        bundle.putString("Category", json);
        // Passes on the launching intent's flag, false when it is absent, so the details fragment
        // sees how the activity was started.
        bundle.putBoolean("isHandleimage", getIntent().getBooleanExtra("isHandleimage", false));
        ImageDetailsFragment fragment = new ImageDetailsFragment();
        fragment.setArguments(bundle);
        // addToBackStack(null) is what lets onBackPressed pop back to the grid.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public void handleImageResult(String sdcardPath) {
        Intent intent = new Intent();
        intent.putExtra("sdcardPath", sdcardPath);
        // The caller receives RESULT_OK with the path under "sdcardPath", and finish closes this
        // screen.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // When the grid is showing, ivShare falls through to the default handling.
        if (item.getItemId() == R.id.ivShare && shown instanceof ImageDetailsFragment) {
            ((ImageDetailsFragment) shown).shareImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Pops the details first. Only with an empty back stack does back leave the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
