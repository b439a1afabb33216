/*
 * Pushes a Quiz into the quiz front layout. setQuiz, or setVariable with id 1, stores the quiz,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. The scheduled
 * executeBindings reads the question and question type from the stored quiz and writes them to the
 * clickable web view and the question text view. The constructor maps seven slots and hands them
 * to the superclass in its parameter order. The dirty flags are read and cleared in one locked
 * step, so a change made during a rebind keeps its bit for the next pass.
 */
package com.mivavik.nursingprep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivavik.nursingprep.R;

/**
 * Implements the quiz front binding; slots 1 and 2 are bound to quiz fields and slots 3 to 6 are
 * lookups by id.
 */
public class LayoutQuizFrontViewBindingImpl extends LayoutQuizFrontViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvtvQuestionSubtitle, 3);
        sViewsWithIds.put(R.id.rvOptions, 4);
        sViewsWithIds.put(R.id.ivPrevQuiz, 5);
        sViewsWithIds.put(R.id.bSubmitAnswer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // status bit ids
    // 0: quiz
    private long mDirtyFlags = -1L;

    public LayoutQuizFrontViewBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the bound web view and question text at 1 and 2, and the
        // four views in the id table at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutQuizFrontViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: the button from
        // slot 6 comes first and the subtitle text from slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.mivavik.questionManage.customViews.clickableWebView.ClickableWebView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The two bound views were found by their tags while mapping; clearing those tags and then
        // calling setRootTag leaves the root as the only view tagged with this binding.
        this.cwvQuestion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything and lies inside the 0x3 mask, so the first
                // executeBindings writes both views even when setQuiz was never called, and in
                // that case both values are null.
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
        // Example: setVariable(1, quiz) forwards to setQuiz and returns true; setVariable(2, quiz)
        // changes nothing and returns false.
        boolean variableSet = true;
        // 1 is the generated id for quiz; any other id returns false.
        if (1 == variableId) {
            setQuiz((com.mivavik.nursingprep.data.db.model.questions.Quiz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuiz(@Nullable com.mivavik.nursingprep.data.db.model.questions.Quiz Quiz) {
        // The quiz is stored before the bit is set, so any executeBindings that sees bit 0x1 reads
        // the new quiz.
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that property 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivavik.nursingprep.data.db.model.questions.Quiz quiz = mQuiz;
        java.lang.String QuizQuestionType = null;
        java.lang.String QuizQuestion = null;

        // Example: after invalidateAll the flags are 0x2, and after setQuiz alone they are 0x1;
        // 0x2 & 0x3 and 0x1 & 0x3 are both non-zero, so either one refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null quiz leaves both strings null, and the two views then receive null.
                if (quiz != null) {
                    // read Quiz.questionType
                    QuizQuestionType = quiz.getQuestionType();
                    // read Quiz.question
                    QuizQuestion = quiz.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The web view receives the question text, and the text view below receives the
            // question type, not the question.
            com.mivavik.questionManage.model.Mnemonic.setWebViewData(this.cwvQuestion, QuizQuestion);
            com.mivavik.questionManage.utils.Bindings.setQuestionDetails(this.tvQuestion, QuizQuestionType);
        }
    }
}
