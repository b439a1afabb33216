// Replacement for BottomBar 2.3.1 (stubs/), written from the app's calls: tabs read from the XML resource in bb_tabXmlResource.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs. The layout names the tabs with {@code app:bb_tabXmlResource="@xml/..."}, a file of
 * {@code <tabs><tab id="@+id/..." icon="@drawable/..." title="..."/></tabs>}. Each tab view carries
 * its tab id. The first tab starts selected.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only bb_tabXmlResource is read here; BottomBar's other bb_ attributes, such as colors
        // and behavior, have no effect.
        int attr = getResources().getIdentifier("bb_tabXmlResource", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int tabXml = a.getResourceId(0, 0);
        a.recycle();
        readTabs(tabXml);
        updateSelection(0);
    }

    private void readTabs(int tabXml) {
        XmlResourceParser parser = getResources().getXml(tabXml);
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                int id = 0, icon = 0;
                String title = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i);
                    if ("id".equals(name)) {
                        id = parser.getAttributeResourceValue(i, 0);
                    } else if ("icon".equals(name)) {
                        icon = parser.getAttributeResourceValue(i, 0);
                    } else if ("title".equals(name)) {
                        int res = parser.getAttributeResourceValue(i, 0);
                        title = res != 0 ? getResources().getString(res) : parser.getAttributeValue(i);
                    }
                }
                final int position = tabs.size();
                BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title);
                tab.setOnClickListener(v -> onTabClicked(position));
                tabs.add(tab);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e);
        } finally {
            parser.close();
        }
    }

    private void onTabClicked(int position) {
        if (position != currentPosition) {
            selectTabAtPosition(position);
        } else if (onTabReselectListener != null) {
            onTabReselectListener.onTabReSelected(tabs.get(position).getId());
        }
    }

    private void updateSelection(int position) {
        currentPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            tabs.get(i).setAlpha(i == position ? 1f : 0.6f);
        }
    }

    /** Selects the tab and tells the select listener; selecting the current tab does nothing. */
    public void selectTabAtPosition(int position) {
        if (position == currentPosition) {
            return;
        }
        updateSelection(position);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabs.get(position).getId());
        }
    }

    /** Marks the tab as selected without telling the listeners. */
    public void setDefaultTabPosition(int position) {
        updateSelection(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        onTabSelectListener = listener;
        if (shouldFireInitially) {
            listener.onTabSelected(getCurrentTab().getId());
        }
    }

    /** Told when the user taps the tab that is already selected. */
    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    public BottomBarTab getTabWithId(int tabId) {
        return findViewById(tabId);
    }

    public BottomBarTab getCurrentTab() {
        return tabs.get(currentPosition);
    }
}
