/*
 * Backs a list of colour swatches. addAll replaces the held ColorItem list and asks the view to
 * redraw. getView fills each row with the item's parsed colour and shows the tick only for
 * selected items. Row views are reused through a ViewHolder stored in the view's tag, so the id
 * lookups happen once per inflated row.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvavex.photosuit.R;

import java.util.ArrayList;

import app.core.AppLogger;
import models.ColorItem;

public class ColorAdapter extends BaseAdapter {

    /**
     * Owned by the adapter: addAll copies the caller's items into this list rather than keeping
     * the caller's list.
     */
    private ArrayList<ColorItem> data = new ArrayList<ColorItem>();
    private LayoutInflater infalter;

    public class ViewHolder {
        View color;
        ImageView iv_selected;
    }

    public ColorAdapter(Activity mContext) {
        infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addAll(ArrayList<ColorItem> colorItems) {
        try {
            data.clear();
            data.addAll(colorItems);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        // Runs even when the copy throws, so the view redraws from whatever the list now holds. A
        // null argument leaves the list empty after the clear.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ColorItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row take its layout parameters from
            // the parent without being added to it here.
            convertView = infalter.inflate(R.layout.row_item_color, parent, false);
            holder = new ViewHolder();
            holder.color = convertView.findViewById(R.id.v_color);
            holder.iv_selected = convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Color.parseColor throws on a null or malformed code. The catch logs it and skips the
            // tick line, so the recycled row keeps the colour and tick it showed before.
            holder.color.setBackgroundColor(Color.parseColor(data.get(position).colorCode));
            holder.iv_selected.setVisibility(data.get(position).isSelected ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return convertView;
    }
}
