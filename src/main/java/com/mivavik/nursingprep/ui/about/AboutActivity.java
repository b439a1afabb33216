package com.mivavik.nursingprep.ui.about;

import android.os.Bundle;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Informational screen about the app.
 */
public class AboutActivity extends BaseActivity implements AboutMvpView {

    @Inject
    AboutMvpPresenter<AboutMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Injection must come before the presenter is touched: mPresenter stays null until then.
        getActivityComponent().inject(this);

        // Attached only after injection, and detached in onDestroy, so the presenter never holds
        // this screen past its lifetime.
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void startSyncService() {

    }

    @Override
    protected void onDestroy() {
        // Detach before super.onDestroy, while the view is still whole.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
