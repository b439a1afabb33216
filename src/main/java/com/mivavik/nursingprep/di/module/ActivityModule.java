/*
 * Supplies per-activity objects to Dagger: the activity as both a Context and an
 * AppCompatActivity, list and grid layout managers built on that activity, and one binding per
 * screen from a presenter interface to its concrete presenter class. Dagger builds the module
 * around one activity and then calls the provide methods to satisfy injections. The layout-manager
 * methods receive the activity back as a parameter, through provideActivity, rather than reading
 * the field. Each presenter method takes an already-built concrete presenter and returns it as its
 * Mvp interface, so views depend only on the interface.
 */
package com.mivavik.nursingprep.di.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.mivavik.nursingprep.di.ActivityContext;
import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryMvpPresenter;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryMvpView;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryPresenter;
import com.mivavik.nursingprep.ui.about.AboutMvpPresenter;
import com.mivavik.nursingprep.ui.about.AboutMvpView;
import com.mivavik.nursingprep.ui.about.AboutPresenter;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogMvpPresenter;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogMvpView;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogPresenter;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordMvpView;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginMvpView;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardMvpView;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardPresenter;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthMvpView;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthPresenter;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPMvpView;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPPresenter;
import com.mivavik.nursingprep.ui.main.MainMvpPresenter;
import com.mivavik.nursingprep.ui.main.MainMvpView;
import com.mivavik.nursingprep.ui.main.MainPresenter;
import com.mivavik.nursingprep.ui.profile.ProfileMvpPresenter;
import com.mivavik.nursingprep.ui.profile.ProfileMvpView;
import com.mivavik.nursingprep.ui.profile.ProfilePresenter;
import com.mivavik.nursingprep.ui.splash.SplashMvpPresenter;
import com.mivavik.nursingprep.ui.splash.SplashMvpView;
import com.mivavik.nursingprep.ui.splash.SplashPresenter;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    /**
     * The one activity passed to the constructor; provideContext and provideActivity both return
     * this same object, so a module instance serves only that activity.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * Unqualified binding of the same activity; provideLinearLayoutManager and
     * provideGridLayoutManager take it as their parameter.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so each injection point gets a new LinearLayoutManager; this matters because a
     * RecyclerView rejects a layout manager that is already attached to another one.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    @Provides
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        // The second argument is the span count, so items are placed two per row; for example, six
        // items fill three rows in a vertical grid.
        return new GridLayoutManager(activity, 2);
    }


    /**
     * Dagger builds the concrete presenter, typed to its view interface, and this method returns
     * it unchanged as the interface; the matching ActivityModule_Provide...Factory class calls
     * this method by name, so a rename must change both.
     */
    @Provides
    @PerActivity
    PhoneAuthMvpPresenter<PhoneAuthMvpView> providePhoneAuthPresenter(
            PhoneAuthPresenter<PhoneAuthMvpView> presenter){
        return presenter;
    }

    /**
     * Unlike its neighbours, this name keeps the Mvp part;
     * ActivityModule_ProvideSignUPMvpPresenterFactory calls provideSignUPMvpPresenter by that
     * exact name.
     */
    @Provides
    @PerActivity
    SignUPMvpPresenter<SignUPMvpView> provideSignUPMvpPresenter(
            SignUPPresenter<SignUPMvpView> presenter){
        return presenter;
    }


    @Provides
    @PerActivity
    AboutMvpPresenter<AboutMvpView> provideAboutPresenter(
            AboutPresenter<AboutMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AddProductDialogMvpPresenter<AddProductDialogMvpView> provideAddProductDialogPresenter(
            AddProductDialogPresenter<AddProductDialogMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ForgetPasswordMvpPresenter<ForgetPasswordMvpView> provideForgetPasswordPresenter(
            ForgetPasswordPresenter<ForgetPasswordMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LoginDashboardMvpPresenter<LoginDashboardMvpView> provideLoginDashboardPresenter(
            LoginDashboardPresenter<LoginDashboardMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    @Provides
    MainMvpPresenter<MainMvpView> provideMainPresenter(
            MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ProfileMvpPresenter<ProfileMvpView> provideProfilePresenter(
            ProfilePresenter<ProfileMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(
            SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SubCategoryMvpPresenter<SubCategoryMvpView> provideSubCategoryPresenter(
            SubCategoryPresenter<SubCategoryMvpView> presenter) {
        return presenter;
    }

}
