/*
 * Assembles the activity-level dependency graph for the screens and fragments listed below. A
 * Builder collects an ActivityModule and an ApplicationComponent, and build() checks that both are
 * present before constructing the component, whose constructor runs initialize() once to fill
 * every provider and members-injector field. Five bridge factories pull a data manager, two
 * DaoMaster objects, a composite disposable and a scheduler provider from the
 * ApplicationComponent; these feed every presenter factory. Those presenters, often passed through
 * an ActivityModule method and cached by DoubleCheck, reach per-screen members injectors. Each
 * inject overload forwards its argument to the matching injector, so the component must be fully
 * built before any inject call.
 */
package com.mivavik.nursingprep.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.di.module.ActivityModule;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideAboutPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideAddProductDialogPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideForgetPasswordPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideLoginDashboardPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvidePhoneAuthPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideProfilePresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideSignUPMvpPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.mivavik.nursingprep.di.module.ActivityModule_ProvideSubCategoryPresenterFactory;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryActivity;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryActivity_MembersInjector;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryMvpPresenter;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryMvpView;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryPresenter;
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryPresenter_Factory;
import com.mivavik.nursingprep.ui.about.AboutActivity;
import com.mivavik.nursingprep.ui.about.AboutActivity_MembersInjector;
import com.mivavik.nursingprep.ui.about.AboutMvpPresenter;
import com.mivavik.nursingprep.ui.about.AboutMvpView;
import com.mivavik.nursingprep.ui.about.AboutPresenter;
import com.mivavik.nursingprep.ui.about.AboutPresenter_Factory;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.base.BaseActivity_MembersInjector;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity;
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity_MembersInjector;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogMvpPresenter;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogMvpView;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogPresenter;
import com.mivavik.nursingprep.ui.close_dialog.AddProductDialogPresenter_Factory;
import com.mivavik.nursingprep.ui.close_dialog.AddProductPopUp;
import com.mivavik.nursingprep.ui.close_dialog.AddProductPopUp_MembersInjector;
import com.mivavik.nursingprep.ui.home.HomeFragment;
import com.mivavik.nursingprep.ui.home.HomeFragment_MembersInjector;
import com.mivavik.nursingprep.ui.home.HomePresenter;
import com.mivavik.nursingprep.ui.home.HomePresenter_Factory;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordActivity;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordActivity_MembersInjector;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordMvpView;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordPresenter;
import com.mivavik.nursingprep.ui.loginsetup.forget_password.ForgetPasswordPresenter_Factory;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginActivity;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginActivity_MembersInjector;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginMvpView;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login.LoginPresenter_Factory;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity_MembersInjector;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardMvpView;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardPresenter;
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardPresenter_Factory;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity_MembersInjector;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthMvpView;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthPresenter;
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthPresenter_Factory;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPActivity;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPActivity_MembersInjector;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPMvpPresenter;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPMvpView;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPPresenter;
import com.mivavik.nursingprep.ui.loginsetup.signup.SignUPPresenter_Factory;
import com.mivavik.nursingprep.ui.main.MainFragment;
import com.mivavik.nursingprep.ui.main.MainFragment_MembersInjector;
import com.mivavik.nursingprep.ui.main.MainMvpPresenter;
import com.mivavik.nursingprep.ui.main.MainMvpView;
import com.mivavik.nursingprep.ui.main.MainPresenter;
import com.mivavik.nursingprep.ui.main.MainPresenter_Factory;
import com.mivavik.nursingprep.ui.profile.ProfileActivity;
import com.mivavik.nursingprep.ui.profile.ProfileActivity_MembersInjector;
import com.mivavik.nursingprep.ui.profile.ProfileMvpPresenter;
import com.mivavik.nursingprep.ui.profile.ProfileMvpView;
import com.mivavik.nursingprep.ui.profile.ProfilePresenter;
import com.mivavik.nursingprep.ui.profile.ProfilePresenter_Factory;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity_MembersInjector;
import com.mivavik.nursingprep.ui.purchases.PurchasePresenter;
import com.mivavik.nursingprep.ui.purchases.PurchasePresenter_Factory;
import com.mivavik.nursingprep.ui.questions.QuestionsActivity;
import com.mivavik.nursingprep.ui.questions.QuestionsActivity_MembersInjector;
import com.mivavik.nursingprep.ui.questions.QuestionsPresenter;
import com.mivavik.nursingprep.ui.questions.QuestionsPresenter_Factory;
import com.mivavik.nursingprep.ui.resources.ResourcesFragment;
import com.mivavik.nursingprep.ui.resources.ResourcesFragment_MembersInjector;
import com.mivavik.nursingprep.ui.resources.ResourcesPresenter;
import com.mivavik.nursingprep.ui.resources.ResourcesPresenter_Factory;
import com.mivavik.nursingprep.ui.splash.SplashActivity;
import com.mivavik.nursingprep.ui.splash.SplashActivity_MembersInjector;
import com.mivavik.nursingprep.ui.splash.SplashMvpPresenter;
import com.mivavik.nursingprep.ui.splash.SplashMvpView;
import com.mivavik.nursingprep.ui.splash.SplashPresenter;
import com.mivavik.nursingprep.ui.splash.SplashPresenter_Factory;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.activities.DetailsActivity_MembersInjector;
import com.mivavik.questionManage.activities.SearchActivity;
import com.mivavik.questionManage.activities.SearchActivity_MembersInjector;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity_MembersInjector;
import com.mivavik.questionManage.fragments.HelpDetailsFragment;
import com.mivavik.questionManage.fragments.HelpDetailsFragment_MembersInjector;
import com.mivavik.questionManage.fragments.MnemonicsDetailsFragment;
import com.mivavik.questionManage.fragments.MnemonicsDetailsFragment_MembersInjector;
import com.mivavik.questionManage.fragments.MoreDetailsFragment;
import com.mivavik.questionManage.fragments.MoreDetailsFragment_MembersInjector;
import com.mivavik.questionManage.fragments.MultimediaDetailsFragment;
import com.mivavik.questionManage.fragments.MultimediaDetailsFragment_MembersInjector;
import com.mivavik.questionManage.fragments.NursingBulletsDetailsFragment;
import com.mivavik.questionManage.fragments.NursingBulletsDetailsFragment_MembersInjector;
import com.mivavik.questionManage.fragments.SearchTabFragment;
import com.mivavik.questionManage.fragments.SearchTabFragment_MembersInjector;
import com.mivavik.questionManage.fragments.dictionary.model.DictionarySlideFragment;
import com.mivavik.questionManage.fragments.dictionary.model.DictionarySlideFragment_MembersInjector;
import com.mivavik.questionManage.fragments.questionsDetailsFragment.QuestionDetailsFragment;
import com.mivavik.questionManage.fragments.questionsDetailsFragment.QuestionDetailsFragment_MembersInjector;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizDetailsFragment;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizDetailsFragment_MembersInjector;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizDetailsOptimizedFragment;
import com.mivavik.questionManage.fragments.quizDetailsFragment.QuizDetailsOptimizedFragment_MembersInjector;
import com.mivavik.questionManage.fragments.slideFragments.QuizSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.QuizSlideFragment_MembersInjector;
import com.mivavik.questionManage.fragments.slideFragments.questionslidefragment.QuestionSlideFragment;
import com.mivavik.questionManage.fragments.slideFragments.questionslidefragment.QuestionSlideFragment_MembersInjector;
import com.mivavik.questionManage.fragments.terminologyDetailsFragment.TerminologyDetailsFragment;
import com.mivavik.questionManage.fragments.terminologyDetailsFragment.TerminologyDetailsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one field per dependency edge. All fields are instance fields, so any presenter cached
 * through DoubleCheck lives only as long as this component object, and a second component built
 * from another Builder creates and caches its own presenters.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Bridge to ApplicationComponent.getDataManager(). It is handed to every presenter factory and
   * to every members injector except the ones for AddProductPopUp and ResourcesFragment.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Bridge to ApplicationComponent.getDaoMaster(). Every presenter factory except the one for
   * QuestionsPresenter receives this provider; that factory gets getDaoMasterContentProvider
   * instead.
   */
  private Provider<DaoMaster> getDaoMasterProvider;

  /**
   * Bridge to ApplicationComponent.getCompositeDisposable(), passed as the third dependency to
   * each presenter factory.
   */
  private Provider<CompositeDisposable> getCompositeDisposableProvider;

  /**
   * Bridge to ApplicationComponent.getSchedulerProvider(), passed as the last dependency to each
   * presenter factory.
   */
  private Provider<SchedulerProvider> getSchedulerProvider;

  /**
   * Factory for the concrete SplashPresenter. It is read only by the module step behind
   * provideSplashPresenterProvider and is never handed to an injector directly.
   */
  private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

  /**
   * Splash presenter exposed as its MVP interface by the ActivityModule and wrapped in
   * DoubleCheck, so every get() on this component after the first returns the same instance.
   */
  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  /**
   * Fills a SplashActivity with the data manager and the cached splash presenter. The other
   * activity injectors paired with an MVP presenter follow the same two-provider pattern.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<SignUPPresenter<SignUPMvpView>> signUPPresenterProvider;

  private Provider<SignUPMvpPresenter<SignUPMvpView>> provideSignUPMvpPresenterProvider;

  private MembersInjector<SignUPActivity> signUPActivityMembersInjector;

  private Provider<LoginDashboardPresenter<LoginDashboardMvpView>> loginDashboardPresenterProvider;

  private Provider<LoginDashboardMvpPresenter<LoginDashboardMvpView>>
      provideLoginDashboardPresenterProvider;

  private MembersInjector<LoginDashboardActivity> loginDashboardActivityMembersInjector;

  private Provider<ForgetPasswordPresenter<ForgetPasswordMvpView>> forgetPasswordPresenterProvider;

  private Provider<ForgetPasswordMvpPresenter<ForgetPasswordMvpView>>
      provideForgetPasswordPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private Provider<PhoneAuthPresenter<PhoneAuthMvpView>> phoneAuthPresenterProvider;

  private Provider<PhoneAuthMvpPresenter<PhoneAuthMvpView>> providePhoneAuthPresenterProvider;

  private MembersInjector<PhoneAuthActivity> phoneAuthActivityMembersInjector;

  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<ProfilePresenter<ProfileMvpView>> profilePresenterProvider;

  private Provider<ProfileMvpPresenter<ProfileMvpView>> provideProfilePresenterProvider;

  private MembersInjector<ProfileActivity> profileActivityMembersInjector;

  /**
   * Built with only the data manager provider, so nothing presenter-related reaches an activity
   * injected through inject(BaseActivity).
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<DetailsActivity> detailsActivityMembersInjector;

  private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  /**
   * The main presenter is the only module-provided presenter that is not wrapped in DoubleCheck.
   * Each get() therefore goes back through the ActivityModule method instead of returning a cached
   * instance.
   */
  private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private MembersInjector<SearchTabFragment> searchTabFragmentMembersInjector;

  /**
   * Concrete dialog presenter. Its interface form below is cached by DoubleCheck and is the only
   * dependency of the popup injector.
   */
  private Provider<AddProductDialogPresenter<AddProductDialogMvpView>>
      addProductDialogPresenterProvider;

  private Provider<AddProductDialogMvpPresenter<AddProductDialogMvpView>>
      provideAddProductDialogPresenterProvider;

  private MembersInjector<AddProductPopUp> addProductPopUpMembersInjector;

  private Provider<AboutPresenter<AboutMvpView>> aboutPresenterProvider;

  private Provider<AboutMvpPresenter<AboutMvpView>> provideAboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<SubCategoryPresenter<SubCategoryMvpView>> subCategoryPresenterProvider;

  private Provider<SubCategoryMvpPresenter<SubCategoryMvpView>>
      provideSubCategoryPresenterProvider;

  private MembersInjector<SubCategoryActivity> subCategoryActivityMembersInjector;

  /**
   * Concrete HomePresenter with no ActivityModule step and no DoubleCheck wrapper.
   * ResourcesPresenter, QuestionsPresenter and PurchasePresenter are wired the same way and are
   * injected as their concrete types.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<ResourcesPresenter> resourcesPresenterProvider;

  private MembersInjector<ResourcesFragment> resourcesFragmentMembersInjector;

  /**
   * Second DaoMaster, taken from ApplicationComponent.getDaoMasterContent() rather than
   * getDaoMaster(). Only the questions presenter factory reads it, so that presenter may work
   * against a different DaoMaster than all the others.
   */
  private Provider<DaoMaster> getDaoMasterContentProvider;

  private Provider<QuestionsPresenter> questionsPresenterProvider;

  private MembersInjector<QuestionsActivity> questionsActivityMembersInjector;

  private MembersInjector<SlidesActivity> slidesActivityMembersInjector;

  private Provider<PurchasePresenter> purchasePresenterProvider;

  private MembersInjector<PurchaseActivity> purchaseActivityMembersInjector;

  private MembersInjector<BottomTabsActivity> bottomTabsActivityMembersInjector;

  private MembersInjector<QuestionDetailsFragment> questionDetailsFragmentMembersInjector;

  private MembersInjector<MultimediaDetailsFragment> multimediaDetailsFragmentMembersInjector;

  private MembersInjector<NursingBulletsDetailsFragment>
      nursingBulletsDetailsFragmentMembersInjector;

  private MembersInjector<MnemonicsDetailsFragment> mnemonicsDetailsFragmentMembersInjector;

  private MembersInjector<HelpDetailsFragment> helpDetailsFragmentMembersInjector;

  private MembersInjector<MoreDetailsFragment> moreDetailsFragmentMembersInjector;

  private MembersInjector<QuizDetailsFragment> quizDetailsFragmentMembersInjector;

  private MembersInjector<DictionarySlideFragment> dictionarySlideFragmentMembersInjector;

  private MembersInjector<TerminologyDetailsFragment> terminologyDetailsFragmentMembersInjector;

  private MembersInjector<QuizDetailsOptimizedFragment> quizDetailsOptimizedFragmentMembersInjector;

  private MembersInjector<QuestionSlideFragment> questionSlideFragmentMembersInjector;

  private MembersInjector<QuizSlideFragment> quizSlideFragmentMembersInjector;

  /**
   * Private, so the only route in is Builder.build(), which has already rejected a missing module
   * or application component. initialize() then reads both values straight from the builder.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both activityModule() and applicationComponent() must be called on
   * it before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field once, in dependency order. Each create() call reads the current value of
   * the provider fields it is given, so a provider must be assigned before any factory that takes
   * it; a field still unassigned at that point would be passed along as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each bridge Factory calls the ApplicationComponent on every get() and caches nothing itself.
    // Whatever that component returns, whether a shared object or a new one, is passed through
    // unchanged.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copied from the builder when the anonymous factory is created. A later setter call on
          // the same Builder therefore does not rebind this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            // A null returned by the application component is turned into a NullPointerException
            // with this message here, instead of letting null reach a presenter or screen.
            return checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same bridge pattern for the DaoMaster shared by most presenters. The content DaoMaster gets
    // its own bridge further down.
    this.getDaoMasterProvider =
        new Factory<DaoMaster>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DaoMaster get() {
            return checkNotNull(
                applicationComponent.getDaoMaster(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Bridge for the composite disposable. Like the others, it is consulted each time a presenter
    // factory asks for it.
    this.getCompositeDisposableProvider =
        new Factory<CompositeDisposable>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public CompositeDisposable get() {
            return checkNotNull(
                applicationComponent.getCompositeDisposable(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Bridge for the scheduler provider, completing the set of four dependencies that each
    // presenter factory expects before the content DaoMaster is introduced.
    this.getSchedulerProvider =
        new Factory<SchedulerProvider>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SchedulerProvider get() {
            return checkNotNull(
                applicationComponent.getSchedulerProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The no-op members injector means the factory only passes the four providers to the
    // constructor and injects no fields afterward. The four providers are listed in the same order
    // for every presenter factory in this method.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter<SplashMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // The module method receives the raw presenter provider and returns it as the MVP interface.
    // DoubleCheck calls it at most once per component and hands the cached result to every later
    // get(), including calls from different threads.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
    // The argument order, data manager first and then presenter, must match
    // SplashActivity_MembersInjector.create, because both providers are passed positionally.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            getDataManagerProvider, provideSplashPresenterProvider);
    // Sign-up, login dashboard, forgot password, phone auth, login, profile, about and
    // sub-category repeat the splash steps: a concrete presenter factory, a DoubleCheck-wrapped
    // module method, then an activity injector taking the data manager and the presenter.
    this.signUPPresenterProvider =
        SignUPPresenter_Factory.create(
            MembersInjectors.<SignUPPresenter<SignUPMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // Cached sign-up presenter. Re-injecting a SignUPActivity from this same component object
    // yields the instance already created here.
    this.provideSignUPMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSignUPMvpPresenterFactory.create(
                builder.activityModule, signUPPresenterProvider));
    this.signUPActivityMembersInjector =
        SignUPActivity_MembersInjector.create(
            getDataManagerProvider, provideSignUPMvpPresenterProvider);
    this.loginDashboardPresenterProvider =
        LoginDashboardPresenter_Factory.create(
            MembersInjectors.<LoginDashboardPresenter<LoginDashboardMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // As with the other DoubleCheck wrappers, the module method runs only on the first get();
    // later activities injected by this component reuse its result.
    this.provideLoginDashboardPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginDashboardPresenterFactory.create(
                builder.activityModule, loginDashboardPresenterProvider));
    this.loginDashboardActivityMembersInjector =
        LoginDashboardActivity_MembersInjector.create(
            getDataManagerProvider, provideLoginDashboardPresenterProvider);
    this.forgetPasswordPresenterProvider =
        ForgetPasswordPresenter_Factory.create(
            MembersInjectors.<ForgetPasswordPresenter<ForgetPasswordMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    this.provideForgetPasswordPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideForgetPasswordPresenterFactory.create(
                builder.activityModule, forgetPasswordPresenterProvider));
    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(
            getDataManagerProvider, provideForgetPasswordPresenterProvider);
    this.phoneAuthPresenterProvider =
        PhoneAuthPresenter_Factory.create(
            MembersInjectors.<PhoneAuthPresenter<PhoneAuthMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    this.providePhoneAuthPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePhoneAuthPresenterFactory.create(
                builder.activityModule, phoneAuthPresenterProvider));
    this.phoneAuthActivityMembersInjector =
        PhoneAuthActivity_MembersInjector.create(
            getDataManagerProvider, providePhoneAuthPresenterProvider);
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter<LoginMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // Cached login presenter, passed below as the second provider of the login activity injector.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(getDataManagerProvider, provideLoginPresenterProvider);
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(
            MembersInjectors.<ProfilePresenter<ProfileMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    this.provideProfilePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideProfilePresenterFactory.create(
                builder.activityModule, profilePresenterProvider));
    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(
            getDataManagerProvider, provideProfilePresenterProvider);
    // Only the data manager is wired for BaseActivity. Java picks the inject overload from the
    // argument's static type, so a subclass passed as BaseActivity gets only this injector.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(getDataManagerProvider);
    // DetailsActivity, like the search, slides, bottom-tabs and question-manage fragment
    // injectors, depends on the data manager alone.
    this.detailsActivityMembersInjector =
        DetailsActivity_MembersInjector.create(getDataManagerProvider);
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter<MainMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // No DoubleCheck here, in contrast to the other module-provided presenters. Each MainFragment
    // injection therefore calls the module method again.
    this.provideMainPresenterProvider =
        ActivityModule_ProvideMainPresenterFactory.create(
            builder.activityModule, mainPresenterProvider);
    // MainFragment uses the same two-provider shape as the activity injectors, but the presenter
    // side is uncached.
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(getDataManagerProvider, provideMainPresenterProvider);
    this.searchTabFragmentMembersInjector =
        SearchTabFragment_MembersInjector.create(getDataManagerProvider);
    this.addProductDialogPresenterProvider =
        AddProductDialogPresenter_Factory.create(
            MembersInjectors.<AddProductDialogPresenter<AddProductDialogMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    this.provideAddProductDialogPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddProductDialogPresenterFactory.create(
                builder.activityModule, addProductDialogPresenterProvider));
    // The popup injector takes only the cached dialog presenter and no data manager provider.
    this.addProductPopUpMembersInjector =
        AddProductPopUp_MembersInjector.create(provideAddProductDialogPresenterProvider);
    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(
            MembersInjectors.<AboutPresenter<AboutMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    this.provideAboutPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAboutPresenterFactory.create(
                builder.activityModule, aboutPresenterProvider));
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(getDataManagerProvider, provideAboutPresenterProvider);
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(getDataManagerProvider);
    this.subCategoryPresenterProvider =
        SubCategoryPresenter_Factory.create(
            MembersInjectors.<SubCategoryPresenter<SubCategoryMvpView>>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    this.provideSubCategoryPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSubCategoryPresenterFactory.create(
                builder.activityModule, subCategoryPresenterProvider));
    this.subCategoryActivityMembersInjector =
        SubCategoryActivity_MembersInjector.create(
            getDataManagerProvider, provideSubCategoryPresenterProvider);
    // Built directly from its factory with the usual four dependencies and consumed as a concrete
    // HomePresenter.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // HomeFragment's injector takes the presenter before the data manager, the reverse of the
    // activity injectors. The order follows HomeFragment_MembersInjector.create and must not be
    // swapped.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider, getDataManagerProvider);
    this.resourcesPresenterProvider =
        ResourcesPresenter_Factory.create(
            MembersInjectors.<ResourcesPresenter>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // ResourcesFragment receives only its presenter, which is uncached, so each injection asks the
    // factory anew.
    this.resourcesFragmentMembersInjector =
        ResourcesFragment_MembersInjector.create(resourcesPresenterProvider);
    // Assigned just before the questions presenter that needs it. Moving this after
    // questionsPresenterProvider would hand that factory a null provider.
    this.getDaoMasterContentProvider =
        new Factory<DaoMaster>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DaoMaster get() {
            return checkNotNull(
                applicationComponent.getDaoMasterContent(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The only presenter built on the content DaoMaster; every other dependency is the same one
    // the rest of the presenters use.
    this.questionsPresenterProvider =
        QuestionsPresenter_Factory.create(
            MembersInjectors.<QuestionsPresenter>noOp(),
            getDataManagerProvider,
            getDaoMasterContentProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // Data manager first, then the uncached questions presenter, matching
    // QuestionsActivity_MembersInjector.create.
    this.questionsActivityMembersInjector =
        QuestionsActivity_MembersInjector.create(
            getDataManagerProvider, questionsPresenterProvider);
    // SlidesActivity depends only on the data manager.
    this.slidesActivityMembersInjector = SlidesActivity_MembersInjector.create(getDataManagerProvider);
    this.purchasePresenterProvider =
        PurchasePresenter_Factory.create(
            MembersInjectors.<PurchasePresenter>noOp(),
            getDataManagerProvider,
            getDaoMasterProvider,
            getCompositeDisposableProvider,
            getSchedulerProvider);
    // Purchase screen with an uncached concrete presenter, wired in the same order as the activity
    // injectors.
    this.purchaseActivityMembersInjector =
        PurchaseActivity_MembersInjector.create(getDataManagerProvider, purchasePresenterProvider);
    this.bottomTabsActivityMembersInjector =
        BottomTabsActivity_MembersInjector.create(getDataManagerProvider);
    // The question-manage detail and slide fragments from here to the end each get an injector fed
    // only by the data manager provider.
    this.questionDetailsFragmentMembersInjector =
        QuestionDetailsFragment_MembersInjector.create(getDataManagerProvider);
    this.multimediaDetailsFragmentMembersInjector =
        MultimediaDetailsFragment_MembersInjector.create(getDataManagerProvider);
    this.nursingBulletsDetailsFragmentMembersInjector =
        NursingBulletsDetailsFragment_MembersInjector.create(getDataManagerProvider);
    this.mnemonicsDetailsFragmentMembersInjector =
        MnemonicsDetailsFragment_MembersInjector.create(getDataManagerProvider);
    this.helpDetailsFragmentMembersInjector =
        HelpDetailsFragment_MembersInjector.create(getDataManagerProvider);
    this.moreDetailsFragmentMembersInjector =
        MoreDetailsFragment_MembersInjector.create(getDataManagerProvider);
    this.quizDetailsFragmentMembersInjector =
        QuizDetailsFragment_MembersInjector.create(getDataManagerProvider);
    this.dictionarySlideFragmentMembersInjector =
        DictionarySlideFragment_MembersInjector.create(getDataManagerProvider);
    this.terminologyDetailsFragmentMembersInjector =
        TerminologyDetailsFragment_MembersInjector.create(getDataManagerProvider);
    this.quizDetailsOptimizedFragmentMembersInjector =
        QuizDetailsOptimizedFragment_MembersInjector.create(getDataManagerProvider);
    this.questionSlideFragmentMembersInjector =
        QuestionSlideFragment_MembersInjector.create(getDataManagerProvider);
    this.quizSlideFragmentMembersInjector =
        QuizSlideFragment_MembersInjector.create(getDataManagerProvider);
  }

  /**
   * Each inject overload forwards to the injector prepared in initialize(). A screen must be
   * passed as its own class to receive its presenter, because the overload is chosen at compile
   * time.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignUPActivity activity) {
    signUPActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginDashboardActivity activity) {
    loginDashboardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhoneAuthActivity activity) {
    phoneAuthActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    profileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reached whenever the argument's static type is BaseActivity, even for a subclass; only the
   * data manager is then injected.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DetailsActivity activity) {
    detailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The main presenter is not memoized, so two MainFragment instances injected by one component
   * each trigger their own module call.
   */
  @Override
  public void inject(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchTabFragment fragment) {
    searchTabFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter supplied comes through the DoubleCheck wrapper, so it is the single dialog
   * presenter cached for this component.
   */
  @Override
  public void inject(AddProductPopUp addProductPopUp) {
    addProductPopUpMembersInjector.injectMembers(addProductPopUp);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubCategoryActivity activity) {
    subCategoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The home presenter comes straight from its factory, with no caching in this component.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResourcesFragment fragment) {
    resourcesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Supplies the data manager and the presenter built on the content DaoMaster.
   */
  @Override
  public void inject(QuestionsActivity activity) {
    questionsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SlidesActivity activity) {
    slidesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PurchaseActivity activity) {
    purchaseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BottomTabsActivity activity) {
    bottomTabsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuestionDetailsFragment fragment) {
    questionDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MultimediaDetailsFragment fragment) {
    multimediaDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NursingBulletsDetailsFragment fragment) {
    nursingBulletsDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MnemonicsDetailsFragment fragment) {
    mnemonicsDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HelpDetailsFragment fragment) {
    helpDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MoreDetailsFragment fragment) {
    moreDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QuizDetailsFragment fragment) {
    quizDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DictionarySlideFragment fragment) {
    dictionarySlideFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TerminologyDetailsFragment fragment) {
    terminologyDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QuizDetailsOptimizedFragment fragment) {
    quizDetailsOptimizedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QuestionSlideFragment fragment) {
    questionSlideFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QuizSlideFragment fragment) {
    quizSlideFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and more than once;
   * the last non-null value set is the one used.
   */
  public static final class Builder {
    /**
     * Read during initialize() by every ActivityModule_*Factory.create call.
     */
    private ActivityModule activityModule;

    /**
     * Copied into each bridge factory when the component is built.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private; instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module first and then the application component, so when both are missing the
     * exception names ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Without the application component, none of the five bridge factories would have a source,
      // so building is refused here.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize(), which copies the application component into each bridge
      // factory and reads the module once per module-backed presenter.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null right away with a NullPointerException, so build() can only fail with
     * IllegalStateException when a setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null check; returns this so calls can be chained before build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }
  }
}
