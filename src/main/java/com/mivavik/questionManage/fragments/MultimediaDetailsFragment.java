/*
 * Lists multimedia entries in a RecyclerView and opens a details screen for the tapped category.
 * The list comes from one of two factories: newInstanceExpand stores expands, which are paired
 * with their first link to make Multimedia items, and newInstance stores ready main categories;
 * with neither set, the adapter is built with only a type. A tap is first checked against purchase
 * state and the category's free-questions flag, then against its sub-category flag, before
 * DataProvider's expands for that category are opened. onCreateView injects dataManager before
 * setInfo, because both the adapter and the click check use it.
 */
package com.mivavik.questionManage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivavik.nursingprep.data.DataManager;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.data.db.model.questions.Expand;
import com.mivavik.nursingprep.data.db.model.questions.Multimedia;
import com.mivavik.nursingprep.databinding.FragmentMultimediaDetailsBinding;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.DataProvider;
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.adapters.SubCategoriesAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class MultimediaDetailsFragment extends Fragment {

    public static final String TAG = MultimediaDetailsFragment.class.getSimpleName();
    public FragmentMultimediaDetailsBinding binding;

    @Inject
    DataManager dataManager;

    private Context context;
    /**
     * Set only by newInstanceExpand; when present it takes priority over mainCategories.
     */
    private ArrayList<Expand> expands;

    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * Set only by newInstance; used only if expands is null.
     */
    private ArrayList<MainCategory> mainCategories;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void setInfo() {
        initSubCategoriesAdapter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMultimediaDetailsBinding.inflate(inflater);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        setInfo();
        return binding.getRoot();
    }

    private void initSubCategoriesAdapter() {
        // Three adapter forms, picked in this order: expands, then mainCategories, then an adapter
        // built from the type alone.
        if (expands != null) {
            subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, SubCategoriesAdapter.TYPE_MULTIMEDIA_ITEMS, getMultimediaList());
        } else if (mainCategories != null) {
            subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, mainCategories, SubCategoriesAdapter.TYPE_MULTIMEDIA_DETAILS);
        } else {
            subCategoriesAdapter = new SubCategoriesAdapter(context, dataManager, SubCategoriesAdapter.TYPE_MULTIMEDIA_ITEMS);
        }
        subCategoriesAdapter.setOnItemClickListener((mainCategory, position) -> {
            // The purchase screen is offered only when the app is neither purchased nor in its
            // 24-hour free period and the category's free-questions value is "0"; purchased users
            // skip straight to the sub-category check.
            if (!dataManager.isAppPurchasedOrFreeFor24Hour()) {
                if (mainCategory.getFreeQuestions().equalsIgnoreCase("0")) {
                    startActivity(PurchaseActivity.Companion.getStartingIntent(context));
                    // Returning here keeps the details screen from opening for a locked category.
                    return;
                }
            }
            // Only a value of exactly "0" (case-insensitive) shows the toast; any other value,
            // empty included, opens details.
            if (mainCategory.getSubCategoryExists().equalsIgnoreCase("0")) {
                Toast.makeText(context, "no subcategory for this one!", Toast.LENGTH_SHORT).show();
            } else {
                // Details are loaded by the tapped category's own id and titled with its name,
                // under the "Multimedia" section label.
                startActivity(DetailsActivity.getStartIntentExpand(context, DataProvider.getExpands(context, mainCategory.getCategoryId()), mainCategory.getCategoryName(), "Multimedia"));
            }
        });
        binding.rvSubCatagories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSubCatagories.setAdapter(subCategoriesAdapter);
    }

    /**
     * Builds one Multimedia per expand, in the same order, pairing each with the first link
     * DataProvider returns for that expand's category id.
     */
    private ArrayList<Multimedia> getMultimediaList() {
        ArrayList<Multimedia> multimedia = new ArrayList<>();
        for (Expand e : expands) {
            multimedia.add(new Multimedia(e, DataProvider.getLinks(context, e.getCategoryId()).get(0)));
        }
        return multimedia;
    }

    /**
     * Stores the categories for the TYPE_MULTIMEDIA_DETAILS adapter; expands stays null.
     */
    public static MultimediaDetailsFragment newInstance(ArrayList<MainCategory> mainCategories) {
        MultimediaDetailsFragment multimediaDetailsFragment = new MultimediaDetailsFragment();
        multimediaDetailsFragment.mainCategories = mainCategories;
        return multimediaDetailsFragment;
    }

    /**
     * Stores the expands for the TYPE_MULTIMEDIA_ITEMS adapter, which wins over mainCategories in
     * initSubCategoriesAdapter.
     */
    public static MultimediaDetailsFragment newInstanceExpand(ArrayList<Expand> expands) {
        MultimediaDetailsFragment multimediaDetailsFragment = new MultimediaDetailsFragment();
        multimediaDetailsFragment.expands = expands;
        return multimediaDetailsFragment;
    }
}
