/*
 * Shows a list of categories handed in through the start intent and opens a content screen for the
 * row the user taps. getStartIntent packs the list, the current category and a toolbar title as
 * extras, and onCreate reads them back, injects and attaches the presenter, and fills a
 * RecyclerView through SubCategoryAdapter. Row taps come back through onSubCategoryId, which picks
 * the category from the list and starts DetailsActivity or SlidesActivity with that category, the
 * whole list and its position. The presenter is attached in onCreate and detached in onDestroy, so
 * its callbacks to this view fall within that span.
 */
package com.mivavik.nursingprep.ui.SubCategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mivavik.nursingprep.R;
import com.mivavik.nursingprep.data.db.model.MainCategory;
import com.mivavik.nursingprep.model.CategoryInfo;
import com.mivavik.nursingprep.model.RecyclerViewListDivider;
import com.mivavik.nursingprep.ui.base.BaseActivity;
import com.mivavik.nursingprep.ui.bottom.SubCategoryAdapter;
import com.mivavik.questionManage.activities.DetailsActivity;
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity;
import com.mivavik.questionManage.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubCategoryActivity extends BaseActivity implements SubCategoryMvpView, SubCategoryAdapter.SubCategoryItemClickListener {
    @Inject
    SubCategoryMvpPresenter<SubCategoryMvpView> mPresenter;
    private MainCategory mainCategory;
    private SubCategoryAdapter mAdapter;
    private List<MainCategory> mainCategories;

    public static Intent getStartIntent(Context context, List<MainCategory> mainCategories,
                                        String title, MainCategory mainCategory) {
        Intent intent = new Intent(context, SubCategoryActivity.class);
        // The cast needs the list to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra("items", (ArrayList<? extends Parcelable>) mainCategories);
        // The keys "items", "mainCategory" and "title" must match the ones read in onCreate and
        // initToolbar.
        intent.putExtra("mainCategory", mainCategory);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sub_category);
        // Injection has to come before onAttach below, because mPresenter stays null until this
        // call fills it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // In SubCategoryPresenter, onAttach calls back startSyncService on this view, which has an
        // empty body here.
        mPresenter.onAttach(this);

        // Precondition: the intent must carry "items", since onSubCategoryId iterates this list
        // directly.
        mainCategories = getIntent().getParcelableArrayListExtra("items");
        mainCategory = getIntent().getParcelableExtra("mainCategory");

        initToolbar();
        initComponent();

        mAdapter = new SubCategoryAdapter(this, getFragmentManager(), new CategoryInfo());
        // Registering the activity as listener is what routes row taps to onSubCategoryId.
        mAdapter.setSubCategoryItemClickListener(this);


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new RecyclerViewListDivider(getApplicationContext()));
        recyclerView.setAdapter(mAdapter);
        // Rows are added only after the adapter is attached, so notifyDataSetChanged makes the
        // list draw them.
        mAdapter.addAll(mainCategories);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate; SubCategoryPresenter's
        // checkIfItsFirstTime has an empty body.
        mPresenter.checkIfItsFirstTime();
    }

    private void initComponent() {

    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // If the intent has no "title" extra, getStringExtra returns null and the toolbar shows no
        // title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate and runs before super.onDestroy tears the activity down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void returnMiniProfile(String userName, String image, String licensePeriodDays) {

    }

    @Override
    public void noCompanyCreatedYet() {

    }


    @Override
    public void startSyncService() {

    }


    /**
     * Picks the category whose id equals categoryId (the adapter passes the tapped row's
     * category id second); if none match, mainCategory keeps its earlier value and
     * selectedPosition stays 0.
     */
    @Override
    public void onSubCategoryId(String subCategoryName, String categoryId) {
        Toast.makeText(this, "Test", Toast.LENGTH_SHORT).show();
        // The loop does not break, so with duplicate ids the last match wins: ids ["a","b","a"]
        // and categoryId "a" give selectedPosition 2.
        int selectedPosition = 0;
        for (int i = 0; i < mainCategories.size(); i++) {
            if (mainCategories.get(i).getCategoryId().equals(categoryId)) {
                mainCategory = mainCategories.get(i);
                selectedPosition = i;
            }
        }
        // Only the type "Multimedia" leads to DetailsActivity; any other value returned by
        // Constants.getType leads to SlidesActivity.
        String type = Constants.getType(mainCategory.getParentCategoryId());
        Intent it;
        if (type.equals("Multimedia")){
            it = new Intent(SubCategoryActivity.this, DetailsActivity.class);
        } else{
            it = new Intent(SubCategoryActivity.this, SlidesActivity.class);
        }
        it.putExtra("requestType", type);
        it.putExtra("parentCategoryID", mainCategory.getParentCategoryId());
        it.putExtra("categoryID", mainCategory.getCategoryId());
        it.putExtra("categoryName",mainCategory.getCategoryName());
        it.putExtra("mainCategory",mainCategory);
        // Casting to a raw ArrayList selects the putExtra(String, Serializable) overload, so this
        // list goes in as a Serializable, unlike the parcelable "items" extra.
        it.putExtra("mainCategories", (ArrayList) mainCategories);
        it.putExtra("selectedPosition", selectedPosition);
        startActivity(it);
    }

    @Override
    public void receiveUserNameImage(String CompanyName, String userName, String userImage) {

    }
}
