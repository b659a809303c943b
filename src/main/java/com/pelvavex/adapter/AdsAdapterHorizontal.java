/*
 * Binds each AdItem's name and icon into row_more_app rows of a RecyclerView. addAll replaces the
 * whole list and refreshes. getItemCount reports Integer.MAX_VALUE whenever there is data, so the
 * row scrolls on with no practical end while the modulo in onBindViewHolder maps each position
 * back to a real item.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

import model.AdItem;

/**
 * The more-apps strip: an endless row that repeats the apps, so position % size is the app.
 */
public class AdsAdapterHorizontal extends RecyclerView.Adapter<AdsAdapterHorizontal.ViewHolder> {

    private final ArrayList<AdItem> data = new ArrayList<>();
    private final Activity mContext;
    private final ImageLoader imageLoader;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_app_icon);
            name = view.findViewById(R.id.txt_app_name);
        }
    }

    public AdsAdapterHorizontal(Activity mContext, ImageLoader imageLoader) {
        this.mContext = mContext;
        this.imageLoader = imageLoader;
    }

    /**
     * Replaces, not appends. An empty list makes the count 0, so binding never runs a modulo by
     * zero.
     */
    public void addAll(ArrayList<AdItem> adItems) {
        data.clear();
        data.addAll(adItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: with 5 apps, position 12 maps to item 12 % 5 = 2.
        AdItem item = data.get(position % data.size());
        holder.name.setText(item.name);
        imageLoader.displayImage(item.imageUrl, holder.icon);
    }

    @Override
    public int getItemCount() {
        // Zero when empty, so no rows are bound without data.
        return data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
