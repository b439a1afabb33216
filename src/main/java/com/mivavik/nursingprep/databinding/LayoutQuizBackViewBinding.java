/*
 * Abstract binding for the back face of a quiz card. It exposes the buttons, web views, expandable
 * panel, option list and answer-state containers as public final fields, plus one bindable Quiz
 * kept in mQuizBack. The subclass fills the fields from its slot array through the constructor and
 * implements setQuizBack to store the quiz and schedule a rebind. Callers get an instance through
 * the static inflate or bind methods, which resolve the layout_quiz_back_view layout and cast the
 * result.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivavik.nursingprep.data.db.model.questions.Quiz;

public abstract class LayoutQuizBackViewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button bNext;
    @NonNull
    public final android.widget.Button bUnlockNow;
    /**
     * The subclass fills this web view and tvQuestionStatementBack from the same question text.
     */
    @NonNull
    public final com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView cwvQuestionStatementBack;
    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout elQuestion;
    @NonNull
    public final android.widget.FrameLayout flReport;
    @NonNull
    public final android.widget.ImageView ivPrevQuiz;
    @NonNull
    public final android.widget.ImageView ivQuestionDropIcon;
    @NonNull
    public final android.widget.ImageView ivShareFacebook;
    @NonNull
    public final android.widget.ImageView ivShareWhatsapp;
    /**
     * Separate containers exist for the correct, incorrect and locked-explanation states; neither
     * this class nor its subclass sets their visibility, so that is up to the caller.
     */
    @NonNull
    public final android.widget.LinearLayout llAnswerCorrectView;
    @NonNull
    public final android.widget.LinearLayout llAnswerIncorrectView;
    @NonNull
    public final android.widget.LinearLayout llExplanationsLockedView;
    @NonNull
    public final android.widget.LinearLayout llQuestionView;
    @NonNull
    public final android.widget.LinearLayout llViewQuestion;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvOptionsBack;
    @NonNull
    public final android.widget.TextView tvExpandQuestion;
    @NonNull
    public final android.widget.TextView tvExplanation;
    @NonNull
    public final android.widget.TextView tvQuestionBack;
    @NonNull
    public final android.widget.TextView tvQuestionStatementBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView webExplainations;
    @Bindable
    protected Quiz mQuizBack;

    protected LayoutQuizBackViewBinding(Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , @NonNull android.widget.Button bNext
        , @NonNull android.widget.Button bUnlockNow
        , @NonNull com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView cwvQuestionStatementBack
        , @NonNull net.cachapa.expandablelayout.ExpandableLayout elQuestion
        , @NonNull android.widget.FrameLayout flReport
        , @NonNull android.widget.ImageView ivPrevQuiz
        , @NonNull android.widget.ImageView ivQuestionDropIcon
        , @NonNull android.widget.ImageView ivShareFacebook
        , @NonNull android.widget.ImageView ivShareWhatsapp
        , @NonNull android.widget.LinearLayout llAnswerCorrectView
        , @NonNull android.widget.LinearLayout llAnswerIncorrectView
        , @NonNull android.widget.LinearLayout llExplanationsLockedView
        , @NonNull android.widget.LinearLayout llQuestionView
        , @NonNull android.widget.LinearLayout llViewQuestion
        , @NonNull android.support.v7.widget.RecyclerView rvOptionsBack
        , @NonNull android.widget.TextView tvExpandQuestion
        , @NonNull android.widget.TextView tvExplanation
        , @NonNull android.widget.TextView tvQuestionBack
        , @NonNull android.widget.TextView tvQuestionStatementBack
        , @NonNull android.widget.TextView tvTitle
        , @NonNull com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView webExplainations
    ) {
        // localFieldCount is passed through unchanged; the subclass passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.bNext = bNext;
        this.bUnlockNow = bUnlockNow;
        this.cwvQuestionStatementBack = cwvQuestionStatementBack;
        this.elQuestion = elQuestion;
        this.flReport = flReport;
        this.ivPrevQuiz = ivPrevQuiz;
        this.ivQuestionDropIcon = ivQuestionDropIcon;
        this.ivShareFacebook = ivShareFacebook;
        this.ivShareWhatsapp = ivShareWhatsapp;
        this.llAnswerCorrectView = llAnswerCorrectView;
        this.llAnswerIncorrectView = llAnswerIncorrectView;
        this.llExplanationsLockedView = llExplanationsLockedView;
        this.llQuestionView = llQuestionView;
        this.llViewQuestion = llViewQuestion;
        this.rvOptionsBack = rvOptionsBack;
        this.tvExpandQuestion = tvExpandQuestion;
        this.tvExplanation = tvExplanation;
        this.tvQuestionBack = tvQuestionBack;
        this.tvQuestionStatementBack = tvQuestionStatementBack;
        this.tvTitle = tvTitle;
        this.webExplainations = webExplainations;
    }
    /**
     * The subclass stores the quiz, sets its dirty bit and requests a rebind. The views change on
     * the next executeBindings pass, not inside this call.
     */
    public abstract void setQuizBack(@Nullable Quiz QuizBack);
    @Nullable
    public Quiz getQuizBack() {
        // Returns the last value stored, which may be null.
        return mQuizBack;
    }
    @NonNull
    public static LayoutQuizBackViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the deprecated overload that
        // takes one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizBackViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutQuizBackViewBinding) ViewDataBinding.inflateInternal(inflater, com.mivavik.nursingprep.R.layout.layout_quiz_back_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutQuizBackViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizBackViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // group.
        return (LayoutQuizBackViewBinding) ViewDataBinding.inflateInternal(inflater, com.mivavik.nursingprep.R.layout.layout_quiz_back_view, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutQuizBackViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizBackViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of the layout_quiz_back_view layout.
        return (LayoutQuizBackViewBinding)bind(bindingComponent, view, com.mivavik.nursingprep.R.layout.layout_quiz_back_view);
    }
}
