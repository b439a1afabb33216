/*
 * Shows a searchable list of mnemonic categories and opens the mnemonics slides for the tapped
 * one. newInstance stores the sub category views, onAttach keeps the context, and onCreateView
 * inflates the layout, injects dataManager, then wires the adapter and the search box.
 * mainCategories is the single list the adapter is built with: it begins as the main category of
 * each stored view, and every text change refills it from DataProvider's mnemonics query, or from
 * the stored views when the text is empty, before the adapter is told to refresh.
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
import com.mivavik.nursingprep.data.db.model.questions.Link;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;
import com.mivavik.nursingprep.databinding.FragmentMnemonicsDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.SubCategoriesAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class MnemonicsDetailsFragment extends Fragment {

    public static final String TAG = MnemonicsDetailsFragment.class.getSimpleName();
    private Context context;
    private FragmentMnemonicsDetailsBinding binding;
    @Inject
    DataManager dataManager;
    /**
     * Source categories given through newInstance; used for the initial list and whenever the
     * search text is cleared.
     */
    private ArrayList<SubCategoryView> subCategoryViews = new ArrayList<>();
    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * The list handed to the adapter; searches clear and refill it in place.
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
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passing the list itself to removeAll empties it before the new results are
                // added.
                mainCategories.removeAll(mainCategories);
                // A single typed character is enough to switch to query results; an empty box
                // restores every stored category in order.
                if (s.length() > 0) {
                    mainCategories.addAll(DataProvider.getMnemonicsForQuery(context, s.toString()));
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mnemonics_details, container, false);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        // Runs after injection, because building the adapter reads dataManager.
        setInfo();
        return binding.getRoot();
    }

    private void initSubCategoriesAdapter() {
        for (SubCategoryView m : subCategoryViews) {
            mainCategories.add(m.getMainCategory());
        }
        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, mainCategories, SubCategoriesAdapter.TYPE_MNEMONICS);
        subCategoriesAdapter.setOnItemClickListener((mainCategory, position) -> {
            // Links are looked up by the tapped item's own category id, unlike the help and more
            // screens, which use the parent id.
            ArrayList<Link> mnemonics = DataProvider.getMnemonics(context, mainCategory.getCategoryId());
            // The slides open at index 0 with the category name as title, so the list position is
            // not used here.
            startActivity(SlidesActivity.getStartIntentMnemonics(context, mainCategory.getCategoryName(), 0, "Mnemonics", mnemonics));
        });
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }


    /**
     * Keeps the given list as subCategoryViews; nothing reads it until onCreateView builds the
     * adapter.
     */
    public static MnemonicsDetailsFragment newInstance(ArrayList<SubCategoryView> subCategoryViews) {
        MnemonicsDetailsFragment mnemonicsDetailsFragment = new MnemonicsDetailsFragment();
        mnemonicsDetailsFragment.subCategoryViews = subCategoryViews;
        return mnemonicsDetailsFragment;
    }
}
