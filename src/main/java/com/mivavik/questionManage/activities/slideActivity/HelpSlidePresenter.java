/*
 * Loads the help slides for a named slider and delivers them to the attached SlideView. The
 * request is subscribed on the io scheduler and observed on the ui scheduler. The subscription is
 * held in the CompositeDisposable passed in at construction.
 */
package com.mivavik.questionManage.activities.slideActivity;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.ui.base.BasePresenter;
import com.mivavik.nursingprep.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class HelpSlidePresenter extends BasePresenter<SlideView> {


    @Inject
    public HelpSlidePresenter(DataManager dataManager,
                              @Named("CONTENT") DaoMaster daoMaster,
                              CompositeDisposable compositeDisposable,
                              SchedulerProvider schedulerProvider) {
        super(dataManager, daoMaster, compositeDisposable, schedulerProvider);

    }



public void getHelpSlideContent(String sliderName) {
    getCompositeDisposable().add(getDataManager().getHelpSlideContent(sliderName)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(helpSlides -> {
                // The view may have detached before the result arrives, so each callback checks it
                // for null before use.
                if (getMvpView() != null) {
                    getMvpView().receiveHelpSlides(helpSlides);
                }
            }, throwable -> {
                if (getMvpView() != null) {
                    getMvpView().hideLoading();
                    getMvpView().onError("Error: " + throwable.getMessage());
                    // After hiding the loading state and showing the message, the view is given an
                    // empty Snap list through homePagesReceived.
                    getMvpView().homePagesReceived(new ArrayList<>());
                }
            })
    );


}





}
