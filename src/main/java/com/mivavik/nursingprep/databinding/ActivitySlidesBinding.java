/*
 * Gives typed, read-only access to the views of the activity_slides layout, plus static entry
 * points that produce an instance. Callers either inflate the layout through an inflate overload
 * or attach to an already inflated root through bind. Both routes end in the data binding library,
 * which builds the concrete subclass and passes each view to the protected constructor. The
 * shorter overloads supply DataBindingUtil's default component and forward to their deprecated
 * counterparts, so every inflation reaches inflateInternal with the same layout id.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivavik.nursingprep.R;
import com.mivavik.questionManage.customViews.SwipeControlViewPager;
import com.mivavik.questionManage.customViews.multiProgressBar.MultiProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivitySlidesBinding extends ViewDataBinding {
    public final ExpandableLayout elNoItemsWarning;
    public final MultiProgressBar mpbCount;
    public final ProgressBar pbCount;
    public final FrameLayout progressView;
    public final Toolbar tbQuestions;
    public final TextView tvCount;
    public final TextView tvRemainingQuizTime;
    public final View vProgressClickDummy;
    public final SwipeControlViewPager vpQuestions;
    /**
     * Stores views that the subclass has already located and cast. The fields are final, so they
     * stay fixed for the binding's lifetime. _localFieldCount tells the base class how many
     * observable fields it must track.
     */
    protected ActivitySlidesBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableLayout elNoItemsWarning, MultiProgressBar mpbCount, ProgressBar pbCount, FrameLayout progressView, Toolbar tbQuestions, TextView tvCount, TextView tvRemainingQuizTime, View vProgressClickDummy, SwipeControlViewPager vpQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elNoItemsWarning = elNoItemsWarning;
        this.mpbCount = mpbCount;
        this.pbCount = pbCount;
        this.progressView = progressView;
        this.tbQuestions = tbQuestions;
        this.tvCount = tvCount;
        this.tvRemainingQuizTime = tvRemainingQuizTime;
        this.vProgressClickDummy = vProgressClickDummy;
        this.vpQuestions = vpQuestions;
    }
    @NonNull
    public static ActivitySlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the
        // inflated tree is added to root.
        return ViewDataBinding.<ActivitySlidesBinding>inflateInternal(inflater, R.layout.activity_slides, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySlidesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a view hierarchy.
        return ViewDataBinding.<ActivitySlidesBinding>inflateInternal(inflater, R.layout.activity_slides, null, false, component);
    }
    public static ActivitySlidesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySlidesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for an existing root, and the
        // result is cast to this type.
        return (ActivitySlidesBinding)bind(component, view, R.layout.activity_slides);
    }
}
