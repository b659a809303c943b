/*
 * Shows one row_category row per CategoryCollection, with the level text hidden. addAll replaces
 * the contents and refreshes. Each bind fills the title and thumbnail, stores the collection in
 * the row's tag, and attaches the one shared click listener, so that listener tells taps apart by
 * getTag(). The thumbnail URL is RequestFactory's base URL followed by the collection name and its
 * first image.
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

import app.core.AppUtils;
import model.CategoryCollection;
import network.RequestFactory;

/**
 * The collections of drawings: thumbnail and name. A tap hands the CategoryCollection (the row's
 * tag) to the click listener.
 */
public class AllCategoryListAdpater extends RecyclerView.Adapter<AllCategoryListAdpater.ViewHolder> {

    private final ArrayList<CategoryCollection> data = new ArrayList<>();
    private final Activity mContext;
    private final ImageLoader imageLoader;
    private final View.OnClickListener clickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView name;

        ViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_thumb);
            name = view.findViewById(R.id.txt_name);
            // The layout is shared with CategoryListAdpater, but collections have no level, so
            // that view is hidden once per holder.
            view.findViewById(R.id.txt_level).setVisibility(View.GONE);
        }
    }

    public AllCategoryListAdpater(Activity mContext, ImageLoader imageLoader, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
    }

    public void addAll(ArrayList<CategoryCollection> collections) {
        data.clear();
        data.addAll(collections);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryCollection collection = data.get(position);
        // Underscores are replaced by spaces before AppUtils.toTitleCase is applied.
        holder.name.setText(AppUtils.toTitleCase(collection.name.replaceAll("_", " ")));
        // Set again on every bind because holders are recycled; a stale tag would hand the
        // listener the wrong collection.
        holder.itemView.setTag(collection);
        holder.itemView.setOnClickListener(clickListener);
        // Reads images.items.get(0) without checking for an empty list, so each collection needs
        // at least one image.
        imageLoader.displayImage(RequestFactory.getBaseUrl(mContext) + collection.name + "/" + collection.images.items.get(0), holder.thumb);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
