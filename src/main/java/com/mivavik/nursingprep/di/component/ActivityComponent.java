/*
 * Dagger component for injecting individual screens. It draws on ActivityModule and on only those
 * bindings that ApplicationComponent exposes through its provision methods: DataManager, the
 * Context, Application, SchedulerProvider, CompositeDisposable and the two named DaoMasters. A
 * screen gets its @Inject fields filled by calling the inject overload whose parameter type
 * matches it. Dagger picks that overload at compile time from the static argument type, so every
 * concrete activity or fragment with its own injected fields needs its own entry here.
 */
package com.mivavik.nursingprep.di.component;

import com.mivavik.nursingprep.di.PerActivity;
import com.mivavik.nursingprep.di.module.ActivityModule;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryActivity;
import com.mivavik.nursingprep.ui.about.AboutActivity;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.close_dialog.AddProductPopUp;
import com.mivavik.nursingprep.ui.home.HomeFragment;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordActivity;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginActivity;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPActivity;
import com.mivavik.nursingprep.ui.main.MainFragment;
import com.mivavik.nursingprep.ui.profile.ProfileActivity;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.nursingprep.ui.questions.QuestionsActivity;
import com.mivavik.nursingprep.ui.resources.ResourcesFragment;
import com.mivavik.nursingprep.ui.splash.SplashActivity;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.activities.SearchActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.fragments.HelpDetailsFragment;
import com.mivavik.questionManage.fragments.MnemonicsDetailsFragment;
import com.mivavik.questionManage.fragments.MoreDetailsFragment;
import com.mivavik.questionManage.fragments.MultimediaDetailsFragment;
import com.mivavik.questionManage.fragments.NursingBulletsDetailsFragment;
import com.mivavik.questionManage.fragments.SearchTabFragment;
import com.mivavik.questionManage.fragments.dictionary.model.DictionarySlideFragment;
import com.mivavik.questionManage.fragments.questionsDetailsFragment.QuestionDetailsFragment;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizDetailsFragment;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizDetailsOptimizedFragment;
import com.mivavik.questionManage.fragments.slideFragments.QuizSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.questionslidefragment.QuestionSlideFragment;
import com.mivavik.questionManage.fragments.terminologyDetailsFragment.TerminologyDetailsFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(SubCategoryActivity activity);
    void inject(AboutActivity activity);
    void inject(BaseActivity activity);
    void inject(BottomTabsActivity activity);
    void inject(AddProductPopUp activity);
    /**
     * Fragments are injected from this same activity-scoped component rather than from a separate
     * fragment component, so they receive the same scoped instances.
     */
    void inject(HomeFragment activity);
    void inject(ForgetPasswordActivity activity);
    void inject(LoginActivity activity);
    void inject(LoginDashboardActivity activity);
    void inject(PhoneAuthActivity activity);
    void inject(SignUPActivity activity);

    void inject(MainFragment fragment);
    void inject(ProfileActivity activity);
    void inject(PurchaseActivity activity);
    void inject(QuestionsActivity activity);
    void inject(ResourcesFragment fragment);

    void inject(SplashActivity activity);

    void inject(DetailsActivity activity);
    void inject(SearchActivity activity);
    void inject(SlidesActivity activity);
    void inject(HelpDetailsFragment fragment );
    void inject(MnemonicsDetailsFragment fragment);
    void inject(MoreDetailsFragment fragment);
    void inject(MultimediaDetailsFragment fragment);
    void inject(NursingBulletsDetailsFragment fragment);
    void inject(SearchTabFragment fragment);

    void inject(DictionarySlideFragment fragment);
    void inject(QuestionDetailsFragment fragment);
    void inject(QuizDetailsFragment fragment);
    void inject(QuizDetailsOptimizedFragment fragment);
    void inject(QuizSlideFragment fragment);
    void inject(QuestionSlideFragment fragment);
    void inject(TerminologyDetailsFragment fragment);

}
