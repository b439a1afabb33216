/*
 * Callbacks that HelpSlidePresenter uses to return slide data: receiveHelpSlides on success, and
 * homePagesReceived with an empty Snap list when loading fails.
 */
package com.mivavik.questionManage.activities.slideActivity;

import com.mivavik.nursingprep.data.db.model.HelpSlide;
import com.mivavik.nursingprep.data.db.model.Snap;
import com.mivavik.nursingprep.ui.base.MvpView;

import java.util.List;

public interface SlideView extends MvpView {
    void receiveHelpSlides(List<HelpSlide> helpSlides);

    void homePagesReceived(List<Snap> snaps);

}
