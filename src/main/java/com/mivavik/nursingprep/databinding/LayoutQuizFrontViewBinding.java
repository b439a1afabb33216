/*
 * Abstract binding for the front face of a quiz card. It holds a submit button, a question web
 * view, an image view, an option list and two text views as public final fields, plus one bindable
 * Quiz variable. A subclass supplies the views through the constructor and implements setQuiz. The
 * static inflate and bind methods get the instance for layout_quiz_front_view from ViewDataBinding
 * and cast it to this type.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivavik.nursingprep.data.db.model.questions.Quiz;

public abstract class LayoutQuizFrontViewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button bSubmitAnswer;
    @NonNull
    public final com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView cwvQuestion;
    @NonNull
    public final android.widget.ImageView ivPrevQuiz;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvOptions;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvtvQuestionSubtitle;
    /**
     * Backing field for the bindable quiz, read through getQuiz; it stays null until a subclass
     * sets it.
     */
    @Bindable
    protected Quiz mQuiz;

    protected LayoutQuizFrontViewBinding(Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , @NonNull android.widget.Button bSubmitAnswer
        , @NonNull com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView cwvQuestion
        , @NonNull android.widget.ImageView ivPrevQuiz
        , @NonNull android.support.v7.widget.RecyclerView rvOptions
        , @NonNull android.widget.TextView tvQuestion
        , @NonNull android.widget.TextView tvtvQuestionSubtitle
    ) {
        // localFieldCount comes from the subclass and sets how many observable fields the base
        // class tracks.
        super(bindingComponent, root_, localFieldCount);
        this.bSubmitAnswer = bSubmitAnswer;
        this.cwvQuestion = cwvQuestion;
        this.ivPrevQuiz = ivPrevQuiz;
        this.rvOptions = rvOptions;
        this.tvQuestion = tvQuestion;
        this.tvtvQuestionSubtitle = tvtvQuestionSubtitle;
    }
    /**
     * Abstract here; how the quiz reaches the views is up to the subclass.
     */
    public abstract void setQuiz(@Nullable Quiz Quiz);
    @Nullable
    public Quiz getQuiz() {
        // May return null if no quiz has been set.
        return mQuiz;
    }
    @NonNull
    public static LayoutQuizFrontViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the deprecated overload that
        // takes one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizFrontViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutQuizFrontViewBinding) ViewDataBinding.inflateInternal(inflater, com.mivavik.nursingprep.R.layout.layout_quiz_front_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutQuizFrontViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizFrontViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is not placed in any view
        // group.
        return (LayoutQuizFrontViewBinding) ViewDataBinding.inflateInternal(inflater, com.mivavik.nursingprep.R.layout.layout_quiz_front_view, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutQuizFrontViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizFrontViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of the layout_quiz_front_view layout.
        return (LayoutQuizFrontViewBinding)bind(bindingComponent, view, com.mivavik.nursingprep.R.layout.layout_quiz_front_view);
    }
}
