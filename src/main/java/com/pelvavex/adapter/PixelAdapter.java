/*
 * Backs a list-style view of frame thumbnails, loaded from each PixelItem's imagePath by the
 * shared Universal Image Loader singleton. addAll empties that loader's memory and disk caches,
 * replaces the backing list and redraws. getView then binds each row, showing a tick overlay when
 * the item's isSelected flag is set. setSelected and getSelection only store an int position and
 * trigger a redraw.
 */
package com.pelvavex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvavex.photosuit.R;

import java.util.ArrayList;

import effects.PixelItem;

import app.core.AppLogger;

import com.nostra13.universalimageloader.core.ImageLoader;

public class PixelAdapter extends BaseAdapter {

    private String TAG = getClass().getSimpleName();
    private ArrayList<PixelItem> data = new ArrayList<PixelItem>();
    private LayoutInflater infalter;
    private Activity mContext;
    private int selected;

    public class ViewHolder {
        ImageView image;
        ImageView iv_selected;
    }

    public PixelAdapter(Activity mContext) {
        this.mContext = mContext;
        infalter = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * The caches cleared here belong to ImageLoader.getInstance(), so every screen using that
     * singleton loses its cached images, and each thumbnail is fetched again from imagePath. If
     * gradientItems is null, data has already been cleared when addAll throws, leaving zero rows
     * after the refresh.
     */
    public void addAll(ArrayList<PixelItem> gradientItems) {
        try {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            data.clear();
            data.addAll(gradientItems);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PixelItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelection() {
        return selected;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder stored in a recycled row's tag, so views are looked up only once per
        // inflated row.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.row_item_frames, null);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_main_gallery);
            holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Blanking the image before displayImage stops a recycled row from briefly showing the
        // earlier item's picture while the new one loads.
        try {
            holder.image.setImageResource(0);
            holder.image.setImageBitmap(null);
            ImageLoader.getInstance().displayImage(data.get(position).imagePath, holder.image);
            if (data.get(position).isSelected) {
                holder.iv_selected.setVisibility(View.VISIBLE);
            } else {
                holder.iv_selected.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            AppLogger.logException(e);
        }

        return convertView;
    }

    public void setSelected(int mSelected) {
        AppLogger.logInfo("Selected Position", "" + mSelected);
        this.selected = mSelected;
        notifyDataSetChanged();
    }

}
