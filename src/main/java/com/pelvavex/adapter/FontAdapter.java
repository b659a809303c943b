/*
 * Backs a list of font samples. addAll replaces the held FontItem list and redraws. getView sets
 * each row's text to the typeface loaded from the item's asset path and shows the tick only for
 * selected items. The Activity is kept for its asset manager, and rows are recycled through a
 * ViewHolder in the view tag.
 */
package com.pelvavex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.photosuit.R;

import java.util.ArrayList;

import app.core.AppLogger;
import models.FontItem;

public class FontAdapter extends BaseAdapter {

    private ArrayList<FontItem> data = new ArrayList<FontItem>();
    private LayoutInflater infalter;
    /**
     * Needed in getView to reach the app's assets for each typeface.
     */
    private Activity mContext;

    public class ViewHolder {
        TextView font;
        ImageView iv_selected;
    }

    public FontAdapter(Activity mContext) {
        this.mContext = mContext;
        infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addAll(ArrayList<FontItem> fontItems) {
        try {
            data.clear();
            data.addAll(fontItems);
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
    public FontItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the layout root's own parameters are not applied; the
            // lint warning for this is suppressed on the method.
            convertView = infalter.inflate(R.layout.row_item_font, null);
            holder = new ViewHolder();
            holder.font = convertView.findViewById(R.id.tv_font);
            holder.iv_selected = convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // A new Typeface is created from the asset on every bind, including when a recycled
            // row is rebound. A missing asset throws, is logged, and leaves that row's tick as it
            // was.
            holder.font.setTypeface(Typeface.createFromAsset(mContext.getAssets(), data.get(position).fontPath));
            holder.iv_selected.setVisibility(data.get(position).isSelected ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return convertView;
    }
}
