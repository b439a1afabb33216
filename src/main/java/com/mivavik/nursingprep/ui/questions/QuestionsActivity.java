/*
 * Activity listing the question texts of one category in a plain ListView. It injects itself, sets
 * up the adapter, attaches the presenter, shows loading and asks the presenter for the category in
 * the "categoryId" extra. The presenter answers through recieveQuestions, or through
 * homePagesReceived on its error path.
 */
package com.mivavik.nursingprep.ui.questions;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.Question;
import com.mivavik.nursingprep.data.db.model.Snap;
import com.mivavik.nursingprep.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the questions of the category given in the "categoryId" extra.
 */
public class QuestionsActivity extends BaseActivity implements QuestionsView {

    @Inject
    QuestionsPresenter mPresenter;

    /**
     * Holds only the question strings, in the order the presenter returned them.
     */
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        getActivityComponent().inject(this);

        // Created before the presenter is attached and asked, so a result that arrives at once
        // already has an adapter to fill.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.questions_list)).setAdapter(mAdapter);

        mPresenter.onAttach(this);

        showLoading();
        // Without the extra, getStringExtra gives null, and that null is passed on.
        mPresenter.getQuestions(getIntent().getStringExtra("categoryId"));
    }

    @Override
    protected void setUp() {

    }

    /**
     * Clears first, so a second result replaces the list rather than adding to it. Each add
     * refreshes the ListView.
     */
    @Override
    public void recieveQuestions(List<Question> questions) {
        hideLoading();
        mAdapter.clear();
        for (Question question : questions) {
            mAdapter.add(question.getQuestion());
        }
    }

    /**
     * The presenter's error path calls this with an empty list; the list is emptied.
     */
    @Override
    public void homePagesReceived(List<Snap> snaps) {
        mAdapter.clear();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
