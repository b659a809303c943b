// Stand-in for the BottomBar library: a row of text tabs read from the XML that bb_tabXmlResource names.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavex.photosuit.R;

import org.xmlpull.v1.XmlPullParser;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;
    private int currentTabId = View.NO_ID;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabsXml = array.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        array.recycle();
        if (tabsXml != 0) {
            readTabs(tabsXml);
        }
    }

    // Fires at once for the selected tab, as the library does.
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (currentTabId != View.NO_ID) {
            listener.onTabSelected(currentTabId);
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    private void readTabs(int tabsXml) {
        try (XmlResourceParser parser = getResources().getXml(tabsXml)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    // Only each tab's id and title attributes are read here, so tabs show as plain
                    // text, while the library also reads an icon and colour attributes from this
                    // XML and draws each tab's icon.
                    addTab(parser.getAttributeResourceValue(null, "id", View.NO_ID), parser.getAttributeValue(null, "title"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad tabs XML", e);
        }
    }

    private void addTab(final int id, String title) {
        TextView tab = new TextView(getContext());
        tab.setId(id);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(id);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (currentTabId == View.NO_ID) {
            currentTabId = id;
        }
        showSelection();
    }

    private void onTabClicked(int id) {
        if (id == currentTabId) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(id);
            }
            return;
        }
        currentTabId = id;
        showSelection();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(id);
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(tab.getId() == currentTabId);
            tab.setAlpha(tab.getId() == currentTabId ? 1f : 0.6f);
        }
    }
}
