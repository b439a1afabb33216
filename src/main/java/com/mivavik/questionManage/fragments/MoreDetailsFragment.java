/*
 * Shows a searchable list of "more" categories and opens a slide screen for the tapped entry.
 * newInstance stores the sub category views, onAttach keeps the context, and onCreateView inflates
 * the layout, injects dataManager, then builds the adapter and the search watcher. mainCategories
 * starts from the stored views and is refilled in place by each search, either from DataProvider's
 * more-slides query or from the stored views when the box is empty. On a tap, the slides come from
 * the item's parent category and table, and for "link" rows the position is recounted among link
 * rows only.
 */
package com.mivavik.questionManage.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;
import com.mivavik.nursingprep.databinding.FragmentMoreDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.SubCategoriesAdapter;
import com.mivavik.questionManage.model.More;

import java.util.ArrayList;

import javax.inject.Inject;

public class MoreDetailsFragment extends Fragment {

    public static final String TAG = MoreDetailsFragment.class.getSimpleName();
    private Context context;
    private FragmentMoreDetailsBinding binding;
    @Inject
    DataManager dataManager;
    /**
     * Source categories from newInstance; they give the initial list and the list shown after the
     * search box is cleared.
     */
    private ArrayList<SubCategoryView> subCategoryViews = new ArrayList<>();
    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * The one list shared by the adapter, the search watcher and the click handler.
     */
    private ArrayList<MainCategory> mainCategories = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void setInfo() {
        initSubCategoriesAdapter();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling removeAll with the list itself empties it, so each search starts from
                // nothing.
                mainCategories.removeAll(mainCategories);
                // Non-empty text queries DataProvider; empty text rebuilds the list from
                // subCategoryViews.
                if (s.length() > 0) {
                    mainCategories.addAll(DataProvider.getMoreSlidesForQuery(context, s.toString()));
                } else {
                    for (SubCategoryView m : subCategoryViews) {
                        mainCategories.add(m.getMainCategory());
                    }
                }
                subCategoriesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_details, container, false);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        // The adapter built in setInfo takes dataManager, so injection has to happen first.
        setInfo();
        return binding.getRoot();
    }

    private void initSubCategoriesAdapter() {
        for (SubCategoryView m : subCategoryViews) {
            mainCategories.add(m.getMainCategory());
        }
        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, mainCategories, SubCategoriesAdapter.TYPE_MORE);
        subCategoriesAdapter.setOnItemClickListener((mainCategory, position) -> {
            // Slides are fetched by parent category id and the tapped item's table name, so rows
            // from different tables load different slide sets.
            ArrayList<More> moreOfferedSlides = DataProvider.getMoreSlideData(context, mainCategory.getParentCategoryId(), mainCategory.getTableName());
            // Table names are compared without regard to case, so "Link" and "LINK" also take this
            // branch.
            if (mainCategory.getTableName().equalsIgnoreCase("link")) {
                // position among the "link" entries only
                int linkPosition = -1;
                // Counts link rows up to and including the tapped one, matched by category id. For
                // example, with rows [slide, link, link] and the third tapped: the row at index 0
                // is not a link (-1), index 1 is (0), index 2 is (1) and matches, so position
                // becomes 1.
                for (int i = 0; i < mainCategories.size(); i++) {
                    if (mainCategories.get(i).getTableName().equalsIgnoreCase("link")) {
                        linkPosition++;
                    }
                    if (mainCategories.get(i).getCategoryId().equals(mainCategory.getCategoryId())) {
                        break;
                    }
                }
                // The recount replaces the adapter position only for link rows; other rows keep
                // their index in the full list.
                position = linkPosition;
            }
            startActivity(SlidesActivity.getStartIntentMore(context, moreOfferedSlides, mainCategories, position, "More", "Help"));
        });
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }

    /**
     * Keeps the given list as subCategoryViews; it is read only once the view is created.
     */
    public static MoreDetailsFragment newInstance(ArrayList<SubCategoryView> subCategoryViews) {
        MoreDetailsFragment moreDetailsFragment = new MoreDetailsFragment();
        moreDetailsFragment.subCategoryViews = subCategoryViews;
        return moreDetailsFragment;
    }
}
