/*
 * Concrete binding for the quiz back layout, with one variable, quizBack. mapBindings fills a
 * 22-slot array: slots 0 to 4 are the bound views whose tags the constructor clears, and slots 5
 * to 21 come from the id table below. The constructor hands each slot to the base class field of
 * the matching type. setQuizBack sets bit 0x1 and requests a rebind, and executeBindings reads the
 * question and question type from the quiz and writes them, along with the quiz itself, into four
 * views.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivavik.nursingprep.R;

public class LayoutQuizBackViewBindingImpl extends LayoutQuizBackViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot. Two entries use raw numeric ids rather than R
        // constants, and their slots must still match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llExplanationsLockedView, 5);
        sViewsWithIds.put(R.id.llQuestionView, 6);
        sViewsWithIds.put(R.id.llAnswerIncorrectView, 7);
        sViewsWithIds.put(R.id.llAnswerCorrectView, 8);
        sViewsWithIds.put(R.id.elQuestion, 9);
        sViewsWithIds.put(R.id.llViewQuestion, 10);
        sViewsWithIds.put(R.id.tvExpandQuestion, 11);
        sViewsWithIds.put(R.id.ivQuestionDropIcon, 12);
        sViewsWithIds.put(R.id.rvOptions_Back, 13);
        sViewsWithIds.put(2131296978, 14);
        sViewsWithIds.put(2131296954, 15);
        sViewsWithIds.put(R.id.bUnlockNow, 16);
        sViewsWithIds.put(R.id.flReport, 17);
        sViewsWithIds.put(R.id.ivShareWhatsapp, 18);
        sViewsWithIds.put(R.id.ivShareFacebook, 19);
        sViewsWithIds.put(R.id.ivPrevQuiz, 20);
        sViewsWithIds.put(R.id.bNext, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit ids
    // 0: quizBack
    private long mDirtyFlags = -1L;

    public LayoutQuizBackViewBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 22 is one more than the highest index used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutQuizBackViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot; a mismatch throws ClassCastException
        // when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[16]
            , (com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView) bindings[1]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView) bindings[4]
            );
        // Clears the tags on the views that mapBindings found by tag, which are slots 0 to 4.
        this.cwvQuestionStatementBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestionBack.setTag(null);
        this.tvQuestionStatementBack.setTag(null);
        this.webExplainations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with setQuizBack's 0x1 it makes up the
                // 0x3 mask, so either bit redraws all four bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id setQuizBack passes to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setQuizBack((com.mivavik.nursingprep.data.db.model.questions.Quiz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuizBack(@Nullable com.mivavik.nursingprep.data.db.model.questions.Quiz QuizBack) {
        this.mQuizBack = QuizBack;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, which reads and clears
            // the flags in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The quiz is read once into a local, so all four views in this pass use the same quiz
        // even if setQuizBack runs during the pass.
        com.mivavik.nursingprep.data.db.model.questions.Quiz quizBack = mQuizBack;
        java.lang.String QuizBackQuestionType = null;
        java.lang.String QuizBackQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null quiz leaves both strings null, and those nulls, along with the null quiz
                // itself, are still passed to the four views below.
                if (quizBack != null) {
                    // read QuizBack.questionType
                    QuizBackQuestionType = quizBack.getQuestionType();
                    // read QuizBack.question
                    QuizBackQuestion = quizBack.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same question text goes to both the web view and the plain text view, while the
            // rationale view receives the whole quiz rather than a single field.
            com.mivavik.questionManage.model.Mnemonic.setWebViewData(this.cwvQuestionStatementBack, QuizBackQuestion);
            com.mivavik.questionManage.utils.Bindings.setQuestionDetails(this.tvQuestionBack, QuizBackQuestionType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionStatementBack, QuizBackQuestion);
            com.mivavik.questionManage.utils.Bindings.setQuizRationale(this.webExplainations, quizBack);
        }
    }
}
