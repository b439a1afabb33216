package com.mivavik.nursingprep.data.db.model;

import java.util.List;

/**
 * One home section as shown on the home screen: a heading with its categories. Gravity picks the
 * list orientation (Gravity.CENTER_HORIZONTAL gives a horizontal list).
 */
public class Snap {

    /**
     * Callers compare this value with android.view.Gravity constants. A plain int does not limit
     * it to those.
     */
    private int gravity;
    private String text;
    private String subHeading;
    /**
     * The total is text and is shown as given.
     */
    private String total;
    /**
     * The list is held as passed, not copied, so later changes to it show through here.
     */
    private List<MainCategory> apps;

    public Snap(int gravity, String text, String subHeading, String total, List<MainCategory> apps) {
        this.gravity = gravity;
        this.text = text;
        this.subHeading = subHeading;
        this.total = total;
        this.apps = apps;
    }

    public int getGravity() {
        return gravity;
    }

    public String getText() {
        return text;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getTotal() {
        return total;
    }

    public List<MainCategory> getApps() {
        return apps;
    }
}
