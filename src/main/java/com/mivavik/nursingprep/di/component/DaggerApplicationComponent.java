/*
 * Implements ApplicationComponent by wiring ApplicationModule factories into a graph of Providers.
 * The Builder must receive a non-null module before build(). The constructor then runs initialize
 * once, and initialize creates every provider after the providers it depends on. Providers wrapped
 * in DoubleCheck build their value on the first get() and then reuse it for the component's
 * lifetime: the database and preference helpers, the data manager, the scheduler provider and the
 * CompositeDisposable. The others call the module method again on each get(). The interface
 * methods delegate to the matching provider, and inject hands the app to a members injector fed by
 * the DataManager provider.
 */
package com.mivavik.nursingprep.di.component;

import android.app.Application;
import android.content.Context;

import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.NCLEXApp_MembersInjector;
import com.mivavik.nursingprep.data.AppDataManager;
import com.mivavik.nursingprep.data.AppDataManager_Factory;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.AppDbHelper;
import com.mivavik.nursingprep.data.db.AppDbHelper_Factory;
import com.mivavik.nursingprep.data.db.DbHelper;
import com.mivavik.nursingprep.data.db.DbOpenHelper;
import com.mivavik.nursingprep.data.db.DbOpenHelper_Factory;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.data.prefs.AppPreferencesHelper;
import com.mivavik.nursingprep.data.prefs.AppPreferencesHelper_Factory;
import com.mivavik.nursingprep.data.prefs.PreferencesHelper;
import com.mivavik.nursingprep.di.module.ApplicationModule;
import com.mivavik.nursingprep.di.module.ApplicationModule_GetCompositeDisposableFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvideApplicationFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvideContextFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvideDaoMasterContentFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvideDaoMasterFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvideDbHelperFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.mivavik.nursingprep.di.module.ApplicationModule_ProvideSchedulerProviderFactory;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field holds one binding's provider. All of them are assigned in initialize and then read
   * by the accessor methods and by factories created later in initialize.
   */
  private Provider<Context> provideContextProvider;

  private Provider<String> provideDatabaseNameProvider;

  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DaoMaster> provideDaoMasterProvider;

  private Provider<DaoMaster> provideDaoMasterContentProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private MembersInjector<NCLEXApp> nCLEXAppMembersInjector;

  private Provider<Application> provideApplicationProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<CompositeDisposable> getCompositeDisposableProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Usage: builder().applicationModule(module).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create() call receives provider fields that must already be assigned;
   * assigning appDataManagerProvider before provideDbHelperProvider, for example, would pass null
   * into its factory.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.provideDatabaseNameProvider =
        ApplicationModule_ProvideDatabaseNameFactory.create(builder.applicationModule);
    // Builds the DbOpenHelper once, on the first get(), from the context and the database name,
    // then returns that same instance on every later call.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(
            DbOpenHelper_Factory.create(provideContextProvider, provideDatabaseNameProvider));
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
    // Both AppDbHelper and this DbHelper binding are cached, so the module's DbHelper method runs
    // at most once per component.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDbHelperFactory.create(
                builder.applicationModule, appDbHelperProvider));
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    // Not wrapped in DoubleCheck, so each get() calls the module method again; whether both
    // DaoMaster bindings return shared instances is up to ApplicationModule.
    this.provideDaoMasterProvider =
        ApplicationModule_ProvideDaoMasterFactory.create(builder.applicationModule);
    this.provideDaoMasterContentProvider =
        ApplicationModule_ProvideDaoMasterContentFactory.create(builder.applicationModule);
    // Cached, so AppDataManager is built once from its five providers. It receives the DaoMasters
    // the module returns at that single moment.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                provideDbHelperProvider,
                providePreferencesHelperProvider,
                provideDaoMasterProvider,
                provideDaoMasterContentProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
    // The injector holds the DataManager provider, so inject(app) sets the app's injected fields
    // to the one cached DataManager.
    this.nCLEXAppMembersInjector = NCLEXApp_MembersInjector.create(provideDataManagerProvider);
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);
    this.provideSchedulerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSchedulerProviderFactory.create(builder.applicationModule));
    // Cached, so every caller of getCompositeDisposable shares one CompositeDisposable. Once it is
    // disposed, anything added to it later is disposed immediately.
    this.getCompositeDisposableProvider =
        DoubleCheck.provider(ApplicationModule_GetCompositeDisposableFactory.create(builder.applicationModule));
  }

  @Override
  public void inject(NCLEXApp app) {
    // Must run before the app reads its injected fields, which stay null until this call.
    nCLEXAppMembersInjector.injectMembers(app);
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public DaoMaster getDaoMaster() {
    return provideDaoMasterProvider.get();
  }

  @Override
  public DaoMaster getDaoMasterContent() {
    return provideDaoMasterContentProvider.get();
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    return provideSchedulerProvider.get();
  }

  @Override
  public CompositeDisposable getCompositeDisposable() {
    return getCompositeDisposableProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException naming the module class if applicationModule() was never
      // called, because every factory in initialize reads that module.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on a null argument, so an explicitly passed null
      // never reaches build(). Calling this again replaces the previously set module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
