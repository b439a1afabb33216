/*
 * Shows a searchable list of main categories for nursing bullets and opens a slide screen of
 * bullets for the tapped category. The adapter is given the mainCategories list itself, so every
 * search mutates that one list in place and then calls notifyDataSetChanged. The order of setup
 * matters: newInstance stores the SubCategoryView list, onAttach stores the context, and
 * onCreateView inflates the binding and injects dataManager before setInfo builds the adapter and
 * the search watcher. A non-empty query replaces the list with DataProvider results, and an empty
 * query restores the categories from subCategoryViews.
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
import com.mivavik.nursingprep.data.db.model.questions.Bullet;
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView;
import com.mivavik.nursingprep.databinding.FragmentNursingBulletsDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.adapters.SubCategoriesAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class NursingBulletsDetailsFragment extends Fragment {
    public static final String TAG = NursingBulletsDetailsFragment.class.getSimpleName();

    @Inject
    DataManager dataManager;
    private FragmentNursingBulletsDetailsBinding binding;
    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * Shared with SubCategoriesAdapter by reference, so it must only be cleared and refilled,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<MainCategory> mainCategories = new ArrayList<>();
    private Context context;
    private ArrayList<SubCategoryView> subCategoryViews=new ArrayList<>();


    /**
     * The list is held by reference, not copied, so later changes to it by the caller are visible
     * here.
     */
    public static NursingBulletsDetailsFragment newInstance(ArrayList<SubCategoryView> subCategoryViews) {
        NursingBulletsDetailsFragment fragment = new NursingBulletsDetailsFragment();
        fragment.subCategoryViews = subCategoryViews;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter and for the DataProvider calls in the search watcher and the click
        // handler.
        this.context = context;
    }

    private void setInfo() {
        // The adapter must exist before the watcher is added, because afterTextChanged calls
        // notifyDataSetChanged on it.
        initSubCategoriesAdapter();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empties the shared list in place so the adapter sees the new contents once they
                // are added below.
                mainCategories.removeAll(mainCategories);

                if (s.length() > 0) {
                    // Loaded synchronously on the UI thread, using the whole current text as the
                    // query.
                    mainCategories.addAll(DataProvider.getNursingBulletsForQuery(context,s.toString()));

                } else {
                    // An empty query restores the full category list
                    for (SubCategoryView item : subCategoryViews) {
                        mainCategories.add(item.getMainCategory());
                    }
                }
                subCategoriesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nursing_bullets_details, container, false);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        setInfo();
        return binding.getRoot();
    }

    private void initSubCategoriesAdapter() {
        for (SubCategoryView item : subCategoryViews) {
            // Seeds the shared list with one main category per SubCategoryView, in the same order.
            mainCategories.add(item.getMainCategory());
        }
        subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, mainCategories, SubCategoriesAdapter.TYPE_BULLETS);
        subCategoriesAdapter.setOnItemClickListener((mainCategory, position) -> {
            // Loads the bullets synchronously when the item is tapped, using the category id and
            // the table name of that category.
            ArrayList<Bullet> bullets = DataProvider.getNursingBullets(context,mainCategory.getCategoryId(),mainCategory.getTableName());

            // The bullets are passed in the intent together with the category name.
            startActivity(SlidesActivity.getStartIntentNursingBullets(context,mainCategory.getCategoryName(),0,"Bullet",bullets));

        });

        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }

}
