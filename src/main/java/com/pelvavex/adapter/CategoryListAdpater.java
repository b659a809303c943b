/*
 * Lists the Category entries of one collection in row_category rows. main_category_name is fixed
 * at construction and is the collection segment of every thumbnail URL: base + collection + "/" +
 * category key + "/" + first page. addAll replaces the contents and refreshes. Each bind fills
 * name and difficulty, stores the Category in the row's tag, and attaches the shared click
 * listener, which reads the tapped Category back from the tag.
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

import model.Category;
import network.RequestFactory;

/**
 * The drawings of one collection: first step as thumbnail, name and level. A tap hands the
 * Category (the row's tag) to the click listener.
 */
public class CategoryListAdpater extends RecyclerView.Adapter<CategoryListAdpater.ViewHolder> {

    private final ArrayList<Category> data = new ArrayList<>();
    private final Activity mContext;
    private final String main_category_name;
    private final ImageLoader imageLoader;
    private final View.OnClickListener clickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView name;
        TextView level;

        ViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_thumb);
            name = view.findViewById(R.id.txt_name);
            level = view.findViewById(R.id.txt_level);
        }
    }

    public CategoryListAdpater(Activity mContext, String main_category_name, ImageLoader imageLoader, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.main_category_name = main_category_name;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
    }

    public void addAll(ArrayList<Category> categories) {
        data.clear();
        data.addAll(categories);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = data.get(position);
        category.fillAliases(); // MainActivity names it by name/difficulty, CategoryListActivity by title/level
        holder.name.setText(category.name);
        holder.level.setText(category.difficulty);
        // Set again on every bind because holders are recycled; a stale tag would hand the
        // listener the wrong Category.
        holder.itemView.setTag(category);
        holder.itemView.setOnClickListener(clickListener);
        // The thumbnail is loaded only when the category has at least one page. Otherwise the
        // image view is left untouched.
        if (category.pages != null && category.pages.items != null && !category.pages.items.isEmpty()) {
            // Example: with collection "animals", the URL is the base URL, then "animals/", the
            // category key, "/" and the first page entry.
            imageLoader.displayImage(RequestFactory.getBaseUrl(mContext) + main_category_name + "/" + category.key + "/" + category.pages.items.get(0), holder.thumb);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
