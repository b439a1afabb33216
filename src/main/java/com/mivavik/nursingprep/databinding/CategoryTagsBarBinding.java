/*
 * Holds typed references to the 28 views of the category_tags_bar layout, plus the root
 * LinearLayout kept as tags. The views cover seven tag states: unanswered, incorrect, correct,
 * don't know, somewhat know, know and bookmarked. For each state the bar has a section
 * LinearLayout, a FrameLayout filter button, an ImageView and a TextView label. Callers obtain an
 * instance by inflating the layout or by binding an existing root through the static factories.
 * The data binding library then builds the concrete subclass, which finds the views and passes
 * them to the protected constructor. The shorter overloads fill in DataBindingUtil's default
 * component and forward.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivavik.nursingprep.R;

public abstract class CategoryTagsBarBinding extends ViewDataBinding {
    /**
     * The ImageView of the bookmarked section. It is not a FrameLayout like the btnFilter fields.
     */
    public final ImageView btnBookmark;
    public final FrameLayout btnFilterBookmark;
    public final FrameLayout btnFilterCorrect;
    public final FrameLayout btnFilterDontknow;
    public final FrameLayout btnFilterIncorrect;
    public final FrameLayout btnFilterKnow;
    public final FrameLayout btnFilterSomewhatknow;
    public final FrameLayout btnFilterUnanswered;
    /**
     * These three ImageViews belong to the know, don't-know and somewhat-know sections. Despite
     * the btn prefix they are images, not the filter frames.
     */
    public final ImageView btnForegroundKnow;
    public final ImageView btnTagDontKnow;
    public final ImageView btnTagSomewhat;
    public final ImageView graphicUnanswered;
    public final ImageView iconRadioIncorrect;
    /**
     * An ImageView, the image of the correct section. The similarly named tagsCorrectSection is
     * the LinearLayout.
     */
    public final ImageView tagCorrectSection;
    public final TextView tagTextBookmark;
    public final TextView tagTextCorrect;
    public final TextView tagTextDontKnow;
    public final TextView tagTextIncorrect;
    public final TextView tagTextKnow;
    public final TextView tagTextSomewhatKnow;
    public final TextView tagTextUnanswered;
    /**
     * The layout root, which the subclass takes from slot 0 of the mapped views.
     */
    public final LinearLayout tags;
    public final LinearLayout tagsBookmarkedSection;
    public final LinearLayout tagsCorrectSection;
    public final LinearLayout tagsDontknowSection;
    public final LinearLayout tagsIncorrectSection;
    public final LinearLayout tagsKnowSection;
    public final LinearLayout tagsSomewhatknowSection;
    public final LinearLayout tagsUnansweredSection;
    /**
     * Takes all 28 views plus the root in alphabetical field order and stores them. Each field is
     * final, so a view replaced in the hierarchy later is not reflected here.
     */
    protected CategoryTagsBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBookmark, FrameLayout btnFilterBookmark, FrameLayout btnFilterCorrect, FrameLayout btnFilterDontknow, FrameLayout btnFilterIncorrect, FrameLayout btnFilterKnow, FrameLayout btnFilterSomewhatknow, FrameLayout btnFilterUnanswered, ImageView btnForegroundKnow, ImageView btnTagDontKnow, ImageView btnTagSomewhat, ImageView graphicUnanswered, ImageView iconRadioIncorrect, ImageView tagCorrectSection, TextView tagTextBookmark, TextView tagTextCorrect, TextView tagTextDontKnow, TextView tagTextIncorrect, TextView tagTextKnow, TextView tagTextSomewhatKnow, TextView tagTextUnanswered, LinearLayout tags, LinearLayout tagsBookmarkedSection, LinearLayout tagsCorrectSection, LinearLayout tagsDontknowSection, LinearLayout tagsIncorrectSection, LinearLayout tagsKnowSection, LinearLayout tagsSomewhatknowSection, LinearLayout tagsUnansweredSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookmark = btnBookmark;
        this.btnFilterBookmark = btnFilterBookmark;
        this.btnFilterCorrect = btnFilterCorrect;
        this.btnFilterDontknow = btnFilterDontknow;
        this.btnFilterIncorrect = btnFilterIncorrect;
        this.btnFilterKnow = btnFilterKnow;
        this.btnFilterSomewhatknow = btnFilterSomewhatknow;
        this.btnFilterUnanswered = btnFilterUnanswered;
        this.btnForegroundKnow = btnForegroundKnow;
        this.btnTagDontKnow = btnTagDontKnow;
        this.btnTagSomewhat = btnTagSomewhat;
        this.graphicUnanswered = graphicUnanswered;
        this.iconRadioIncorrect = iconRadioIncorrect;
        this.tagCorrectSection = tagCorrectSection;
        this.tagTextBookmark = tagTextBookmark;
        this.tagTextCorrect = tagTextCorrect;
        this.tagTextDontKnow = tagTextDontKnow;
        this.tagTextIncorrect = tagTextIncorrect;
        this.tagTextKnow = tagTextKnow;
        this.tagTextSomewhatKnow = tagTextSomewhatKnow;
        this.tagTextUnanswered = tagTextUnanswered;
        this.tags = tags;
        this.tagsBookmarkedSection = tagsBookmarkedSection;
        this.tagsCorrectSection = tagsCorrectSection;
        this.tagsDontknowSection = tagsDontknowSection;
        this.tagsIncorrectSection = tagsIncorrectSection;
        this.tagsKnowSection = tagsKnowSection;
        this.tagsSomewhatknowSection = tagsSomewhatknowSection;
        this.tagsUnansweredSection = tagsUnansweredSection;
    }
    @NonNull
    public static CategoryTagsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryTagsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates category_tags_bar. With attachToRoot true, the inflated views are added under
        // root.
        return ViewDataBinding.<CategoryTagsBarBinding>inflateInternal(inflater, R.layout.category_tags_bar, root, attachToRoot, component);
    }
    @NonNull
    public static CategoryTagsBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryTagsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the returned root detached. As with LayoutInflater, the
        // root's layout parameters from a parent are not applied until the caller adds it.
        return ViewDataBinding.<CategoryTagsBarBinding>inflateInternal(inflater, R.layout.category_tags_bar, null, false, component);
    }
    public static CategoryTagsBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryTagsBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to find the binding class for an already inflated root, and casts the
        // result to this type.
        return (CategoryTagsBarBinding)bind(component, view, R.layout.category_tags_bar);
    }
}
