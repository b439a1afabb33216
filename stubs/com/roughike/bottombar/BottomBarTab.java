// Replacement for BottomBar 2.3.1's tab (stubs/), written from the app's calls: an icon over a title.
package com.roughike.bottombar;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {

    private final String title;

    BottomBarTab(Context context, int id, int icon, String title) {
        super(context);
        this.title = title;
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(12);
        addView(titleView);
    }

    public String getTitle() {
        return title;
    }
}
