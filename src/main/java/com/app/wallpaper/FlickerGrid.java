/*
 * Requests a photo set listing once in onCreate and parses it with Gson. Its photos are appended
 * to the list behind the grid adapter, and ImageLoader fetches each photo's url_m into the cells.
 * A tap loads that photo into the imgLarge overlay and shows it; back hides the overlay before
 * leaving. Progress shows from the request until the handler's onFinish. When offline, a settings
 * dialog is shown and no request is made.
 */
package com.app.wallpaper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.objects.ImageListResponse;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.core.AppLogger;
import app.core.AppUtils;
import cz.msebera.android.httpclient.Header;
import network.RequestFactory;

/**
 * A grid of the photos of the server's photo set; a tap shows the photo large, back closes it.
 */
public class FlickerGrid extends LocalBaseActivity {
    /**
     * Shared by the adapter, the click listener and the response handler. It grows only when a
     * response parses successfully.
     */
    private final ArrayList<ImageListResponse.PhotoSet.Photo> photos = new ArrayList<>();
    private GridView gridView;
    private ImageView imgLarge;
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flicker_grid);
        // Created before the adapter is attached, since getView and the click listener both use
        // it.
        imageLoader = AppUtils.createImageLoader(getActivity());
        gridView = findViewById(R.id.grid_photos);
        imgLarge = findViewById(R.id.img_large);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The overlay's image is replaced on each tap.
            imageLoader.displayImage(photos.get(position).url_m, imgLarge);
            imgLarge.setVisibility(View.VISIBLE);
        });
        if (AppUtils.isOnline(getActivity())) {
            // Turned off again in PhotoSetResponseHandler.onFinish.
            setProgress(true);
            AsyncHttpClient client = new AsyncHttpClient();
            AppUtils.setupHttpClient(getActivity(), client);
            client.get(getActivity(), RequestFactory.getPhotoSetUrl(getActivity()), new PhotoSetResponseHandler());
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    @Override
    public void onBackPressed() {
        // With the overlay open, back only closes it.
        if (imgLarge.getVisibility() == View.VISIBLE) {
            imgLarge.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created as a field initializer, before onCreate runs. gridView and imageLoader are read only
     * inside getView, which runs after onCreate has set them.
     */
    private final BaseAdapter photoAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused as they are. New cells are square: full cell width, height
            // equal to the column width, center-cropped.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridView.getColumnWidth()));
            }
            imageLoader.displayImage(photos.get(position).url_m, imageView);
            return imageView;
        }
    };

    private class PhotoSetResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
            try {
                // Decoded as UTF-8. Parse errors are logged and leave the grid as it was.
                ImageListResponse response = new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), ImageListResponse.class);
                if (response != null && response.photoset != null) {
                    // Appends rather than replaces; the list is filled from the one request made
                    // in onCreate.
                    photos.addAll(response.photoset.photoList);
                    photoAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
            // On failure only a toast appears, and the grid stays empty.
            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }

        @Override
        public void onFinish() {
            // Hides the progress whatever the outcome.
            setProgress(false);
        }
    }
}
