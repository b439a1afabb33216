/*
 * Callback through which a resources presenter hands a screen its list of sub-category views.
 */
package com.mivavik.nursingprep.ui.resources;

import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;
import com.mivavik.nursingprep.ui.base.MvpView;

import java.util.List;

public interface ResourcesView extends MvpView {
    void resourcesReceived(List<SubCategoryView> subCategoryViews);
}
