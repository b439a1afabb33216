/*
 * Supplies application-wide objects to Dagger: the Application as a Context, the Rx scheduler
 * provider, a shared CompositeDisposable, two greenDAO DaoMaster handles on separate database
 * files, a few constant strings, and bindings from data-layer interfaces to their App
 * implementations. The @Singleton methods yield one instance per component. Unannotated ones,
 * including both DaoMaster providers, run again for every injection.
 */
package com.mivavik.nursingprep.di.module;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.AppDataManager;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.AppDbHelper;
import com.mivavik.nursingprep.data.db.DbHelper;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.data.prefs.AppPreferencesHelper;
import com.mivavik.nursingprep.data.prefs.PreferencesHelper;
import com.mivavik.nursingprep.di.ApiInfo;
import com.mivavik.nursingprep.di.ApplicationContext;
import com.mivavik.nursingprep.di.DatabaseInfo;
import com.mivavik.nursingprep.di.PreferenceInfo;
import com.mivavik.nursingprep.utils.rx.AppSchedulerProvider;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.text.Charsets;

import org.greenrobot.greendao.database.Database;

@dagger.Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application app) {
        mApplication = app;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Singleton
    @Provides
    CompositeDisposable getCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @Named("UI")
    DaoMaster provideDaoMaster() {
        Database db = new DaoMaster.DevOpenHelper(provideApplication(), provideApplication()
                .getDatabasePath(NCLEXApp.file.getAbsolutePath()).getAbsolutePath()).getReadableDb();
        return new DaoMaster(db);
    }

    @Provides
    @Named("CONTENT")
    DaoMaster provideDaoMasterContent() {
        // Opens the NCLEXApp.fileContent database encrypted; the password is the appName string
        // resource passed through title, so that resource must keep the value the file was
        // encrypted with.
        Database db = new DaoMaster.DevOpenHelper(provideApplication(), provideApplication()
                .getDatabasePath(NCLEXApp.fileContent.getAbsolutePath()).getAbsolutePath())
                .getEncryptedReadableDb(title(provideContext().getString(R.string.appName)));
        return new DaoMaster(db);
    }

    // Decodes a Base64 string as UTF-8 text.
    public static String title(String target) {
        // Base64.DEFAULT accepts line breaks in the input; malformed Base64 makes decode throw
        // IllegalArgumentException, which would surface while providing the CONTENT DaoMaster.
        byte[] array  = Base64.decode(target,Base64.DEFAULT);
        return new String(array,Charsets.UTF_8);
    }

    @Provides
    @ApiInfo
    String provideApiKey() {
        return "";
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        // Constant supplied under @DatabaseInfo; it is a different value from the file paths the
        // DaoMaster providers above open.
        return "mindorks_mvp.db";
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "mindorks_pref";
    }


    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

}
