/*
 * Lists the child categories of one category and reloads them on every resume. The load is either
 * GetExpandsAsync or GetMainCategoriesAsync, chosen by isExpand. The result replaces the contents
 * of the list the adapter shares, and the adapter is then notified. Tapping a row opens
 * DetailsActivity: in expand mode when the category has subcategories, and otherwise on the
 * dictionary details screen with the category's table name.
 */
package com.mivavik.questionManage.fragments.dictionary

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.data.db.model.MainCategory
import com.mivavik.nursingprep.ui.base.BaseFragment
import com.mivavik.nursingprep.ui.bottom.DataProvider
import com.mivavik.questionManage.activities.DetailsActivity
import com.mivavik.questionManage.fragments.dictionary.adapters.DictionarySubcategoriesAdapter

import kotlin.jvm.JvmStatic

class DictionarySubcategoriesFragment : BaseFragment(), DictionarySubcategoriesAdapter.Callback, DataProvider.GetMainCategoriesAsync.Callback, DataProvider.GetExpandsAsync.Callback {

    /**
     * Set only by getInstance and not kept in arguments. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryId: String
    lateinit var dictionarySubsAdapter: DictionarySubcategoriesAdapter
    /**
     * The adapter keeps this same list object, so results are copied into it rather than assigned.
     */
    var mainCategories: ArrayList<MainCategory> = ArrayList()
    /**
     * Chooses which loader runs. It defaults to false, which loads main categories.
     */
    var isExpand: Boolean = false

    companion object {
        @JvmStatic
        var TAG: String = DictionarySubcategoriesFragment::class.java.simpleName
        @JvmStatic
        fun getInstance(categoryId: String, isExpand: Boolean): DictionarySubcategoriesFragment =
                DictionarySubcategoriesFragment().apply {
                    this.categoryId = categoryId
                    this.isExpand = isExpand
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dictionary_subcategories, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display and after returning from a child screen, so the list is filled
        // fresh each time.
        loadMainCategories()
    }


    private fun loadMainCategories() {
        if (isExpand) {
            DataProvider.GetExpandsAsync(context, categoryId, this).execute()
        } else {
            DataProvider.GetMainCategoriesAsync(context, categoryId, this).execute()
        }
    }

    private fun initAdapter() {
        dictionarySubsAdapter = DictionarySubcategoriesAdapter(this, mainCategories)
        requireView().findViewById<RecyclerView>(R.id.rvSubCategories).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = dictionarySubsAdapter
        }
    }


    /**
     * mainCategories!! throws if the loader passes null.
     */
    override fun onCategoriesReceived(mainCategories: ArrayList<MainCategory>?) {
        this.mainCategories.apply {
            clear()
            addAll(mainCategories!!)
        }
        dictionarySubsAdapter.notifyDataSetChanged()
    }

    override fun onCategoryItemClicked(pos: Int, mainCategory: MainCategory) {
        // Only the exact string "1" counts as having subcategories; any other value opens the
        // details screen.
        if (mainCategory.subCategoryExists == "1") {
            startActivity(DetailsActivity.getStartIntentForExpand(context, mainCategory.categoryId, mainCategory.categoryName, "Dictionary"))
        } else {
            startActivity(DetailsActivity.getStartIntent(context, mainCategory.categoryId, mainCategory.categoryName, mainCategory.tableName, "Dictionarydetails"))
        }
    }

    /**
     * Errors are ignored, so the list keeps whatever it showed before.
     */
    override fun onErrorLong(message: String?) {

    }

    override fun setUp(view: View) {
    }


}
