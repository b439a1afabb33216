/*
 * Shows a searchable list of help categories in a RecyclerView and opens a slide screen for the
 * tapped entry. newInstance stores the sub category views, onAttach keeps the context, and
 * onCreateView inflates the layout, injects dataManager and then builds the adapter and the search
 * watcher. mainCategories starts as the main category of each stored view. Each edit of the search
 * box refills that same list, from DataProvider's help query or, when the box is empty, from the
 * stored views, and then asks the adapter to refresh.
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
import com.mivavik.nursingprep.databinding.FragmentHelpDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.SubCategoriesAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class HelpDetailsFragment extends Fragment {

    public static final String TAG = HelpDetailsFragment.class.getSimpleName();
    private Context context;
    private FragmentHelpDetailsBinding binding;

    @Inject
    DataManager dataManager;

    /**
     * The source list, set only through newInstance; an empty search box falls back to it.
     */
    private ArrayList<SubCategoryView> subCategoryViews = new ArrayList<>();
    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * Passed to the adapter and to the slide screen; each search refills it in place rather than
     * replacing it.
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
                // Removing the list's own elements empties it, so new results do not pile up on
                // the previous ones.
                mainCategories.removeAll(mainCategories);
                // Any non-empty text, even a single character, runs a query; clearing the box
                // rebuilds the full list from subCategoryViews.
                if (s.length() > 0) {
                    mainCategories.addAll(DataProvider.getHelpForQuery(context, s.toString()));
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_details, container, false);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        // setInfo must run after the inject call above, because the adapter is built with
        // dataManager.
        setInfo();
        return binding.getRoot();
    }

    private void initSubCategoriesAdapter() {
        for (SubCategoryView m : subCategoryViews) {
            mainCategories.add(m.getMainCategory());
        }
        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, mainCategories, SubCategoriesAdapter.TYPE_HELP);
        subCategoriesAdapter.setOnItemClickListener((mainCategory, position) -> {
            // The slide screen gets the help slides for the tapped item's parent category, the
            // whole current list and the tapped position, so the position indexes into whatever
            // the search has left in mainCategories.
            startActivity(SlidesActivity.getStartIntentHelp(context, DataProvider.getHelpSlidesData(context, mainCategory.getParentCategoryId()), mainCategories, position, "Help", "Resources"));
        });
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }

    /**
     * Keeps the given list as subCategoryViews in place of the empty default;
     * initSubCategoriesAdapter reads it once the view is created.
     */
    public static HelpDetailsFragment newInstance(ArrayList<SubCategoryView> subCategoryViews) {
        HelpDetailsFragment helpDetailsFragment = new HelpDetailsFragment();
        helpDetailsFragment.subCategoryViews = subCategoryViews;
        return helpDetailsFragment;
    }
}
