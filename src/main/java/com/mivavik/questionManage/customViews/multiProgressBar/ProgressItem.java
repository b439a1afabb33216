/*
 * One bar segment: a colour resource id and a width in percent.
 */
package com.mivavik.questionManage.customViews.multiProgressBar;

public class ProgressItem {
    public int color;
    public float progressItemPercentage;
}
