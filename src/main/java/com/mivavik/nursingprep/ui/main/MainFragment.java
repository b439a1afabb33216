/*
 * Fragment that exists only to run the main presenter. It returns the base Fragment's view from
 * onCreateView, injects itself and starts loadCourses there. It leaves setUp empty.
 */
package com.mivavik.nursingprep.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.di.component.ActivityComponent;
import com.mivavik.nursingprep.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Fragment behind the main presenter, which loads the home page courses. It has no view of its
 * own.
 */
public class MainFragment extends BaseFragment implements MainMvpView {

    @Inject
    DataManager dataManager;

    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an overriding layout this is the base Fragment's view, and onViewCreated and
        // setUp run only when it is not null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Null when the host is not a BaseActivity. Then nothing is injected, and mPresenter stays
        // null, which onDestroy allows for.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
            mPresenter.loadCourses();
        }
        return view;
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * BaseFragment forwards no onErrorLong, so it goes to onError, which shows the host's short
     * toast.
     */
    @Override
    public void onErrorLong(String message) {
        onError(message);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
    }
}
