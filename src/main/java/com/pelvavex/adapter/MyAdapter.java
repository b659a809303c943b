/*
 * Supplies the pages of a swipeable pager, one per image file name given at construction.
 * instantiateItem inflates a page and loads its picture through the passed ImageLoader. The URL is
 * built from the server base, the two category names and the file name, and the page is then added
 * to the container. destroyItem removes that same page when the pager drops it.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pelvavex.photosuit.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import touch.TouchListener;

import java.util.ArrayList;

import app.core.AppLogger;

import network.RequestFactory;

public class MyAdapter extends PagerAdapter {
    private Activity mContext;
    private String TAG = "MyAdapter";
    private String category_name, main_category_name;
    private ArrayList<String> data = new ArrayList<String>();
    private ImageLoader imageLoader;

    public MyAdapter(Activity mContext, String main_category_name, String category_name, ImageLoader imageLoader, ArrayList<String> bgImages) {
        this.mContext = mContext;
        this.main_category_name = main_category_name;
        this.category_name = category_name;
        this.imageLoader = imageLoader;
        // The names are copied into the adapter's own list, so getCount reflects bgImages as it
        // was when the adapter was built.
        this.data.clear();
        this.data.addAll(bgImages);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_category_images, container, false);
        ImageView imageView = (ImageView) layout.findViewById(R.id.img_category);
        imageView.setOnTouchListener(new touch.TouchListenerWrapper(myTouchListener));
        imageView.setImageResource(0);
        // A null or empty name skips loading and leaves a blank page. For base B, main category
        // animals, category cats and name 1.png, the URL is B followed by animals/cats/1.png with
        // no separator added after B.
        if (data.get(position) != null && data.get(position).length() != 0) {

            AppLogger.logInfo(TAG, "url:" + RequestFactory.getBaseUrl(mContext) + main_category_name + "/" + category_name + "/" + data.get(position));
            imageLoader.displayImage(RequestFactory.getBaseUrl(mContext) + main_category_name + "/" + category_name + "/" + data.get(position), imageView);
        }
        // The page must be added to the container here, because the pager only displays what
        // instantiateItem attaches.
        container.addView(layout);
        return layout;
    }

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    TouchListener myTouchListener = new TouchListener() {
        @Override
        public void callback(View v, MotionEvent event) {
            int eid = event.getAction();
            switch (eid) {
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
        }
    };

}
