/*
 * Loads the resource categories, expands them into sub-category views and hands the list to the
 * attached view. The constructor takes the UI-qualified database master.
 */
package com.mivavik.nursingprep.ui.resources;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

public class ResourcesPresenter extends BasePresenter<ResourcesView> {

    @Inject
    public ResourcesPresenter(DataManager dataManager,
                              @Named("UI") DaoMaster daoMaster,
                              CompositeDisposable compositeDisposable,
                              SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster, compositeDisposable, schedulerProvider);
    }

    public void getAllResources() {
        // subscribeOn applies upstream, so the blocking first-value wait inside map runs on the io
        // scheduler rather than the UI thread. Each emitted category result becomes one list.
        getCompositeDisposable().add(getDataManager()
                .getCategoryOfResources()
                .map(s -> getDataManager().getMainSubCategoryViews(s).blockingFirst())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(subCategoryViews -> {
                    if (getMvpView() != null) {
                        getMvpView().resourcesReceived(subCategoryViews);
                    }
                }, (e) -> {
                    if (getMvpView() != null) {
                        getMvpView().hideLoading();
                    }
                }));
    }
}
