/*
 * Root component for the whole app, built from ApplicationModule under @Singleton scope. Its
 * provision methods are the only bindings that dependent components such as ActivityComponent and
 * ServiceComponent can inject.
 */
package com.mivavik.nursingprep.di.component;

import android.app.Application;
import android.content.Context;

import com.mivavik.nursingprep.NCLEXApp;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.di.ApplicationContext;
import com.mivavik.nursingprep.di.module.ApplicationModule;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import dagger.Component;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    DataManager getDataManager();

    void inject(NCLEXApp app);

    @ApplicationContext
    Context context();

    Application application();

    SchedulerProvider getSchedulerProvider();

    CompositeDisposable getCompositeDisposable();

    @Named("UI")
    DaoMaster getDaoMaster();

    @Named("CONTENT")
    DaoMaster getDaoMasterContent();
}
