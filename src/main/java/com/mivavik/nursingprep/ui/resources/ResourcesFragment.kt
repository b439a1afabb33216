/*
 * Shows resource subcategories in a RecyclerView filled by an injected presenter, and opens a
 * slide screen of bullet items when one is tapped. onCreateView injects and attaches the
 * presenter. onViewCreated then builds the list and adapter before calling getAllResources. The
 * presenter answers through resourcesReceived, which feeds the adapter. Taps come back from the
 * adapter through onResourceItemClick.
 */
package com.mivavik.nursingprep.ui.resources

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.data.db.model.subCategoryItems.SubCategoryView
import com.mivavik.nursingprep.ui.base.BaseFragment
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity
import com.mivavik.nursingprep.ui.bottom.DataProvider
import com.mivavik.questionManage.activities.slideActivity.SlidesActivity

import javax.inject.Inject

class ResourcesFragment : BaseFragment(), ResourcesView, ResourcesAdapter.ItemClickListener {

    companion object {
        /**
         * Puts the instance number into the arguments bundle under the bottom-tabs BaseFragment's
         * ARGS_INSTANCE key, so it survives fragment recreation.
         */
        fun newInstance(instance: Int): ResourcesFragment {
            val args = Bundle()
            args.putInt(com.mivavik.nursingprep.ui.bottom.BaseFragment.ARGS_INSTANCE, instance)
            val fragment = ResourcesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the list from the latest resourcesReceived call; reading it before that first callback
     * throws, since it is lateinit.
     */
    lateinit var listdata: ArrayList<SubCategoryView>

    @Inject
    lateinit var mPresenter: ResourcesPresenter

    private lateinit var resourcesAdapter: ResourcesAdapter

    override fun onResourceItemClick(subCategoryView: SubCategoryView) {

        // Loads the bullets by the tapped item's main category id and table name.
        var listData = DataProvider.getNursingBullets(
            context,
            subCategoryView.mainCategory.categoryId,
            subCategoryView.mainCategory.tableName
        )

        // Starts SlidesActivity with the category name, the fixed values 0 and "Bullet", and the
        // loaded list.
        startActivity(
            SlidesActivity.getStartIntentNursingBullets(
                context, subCategoryView.mainCategory.categoryName, 0, "Bullet", listData
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_home, container, false)

        if (view != null) {
            // mPresenter must be injected here, before onViewCreated calls getAllResources.
            activityComponent.inject(this)
            mPresenter.onAttach(this)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(context?.applicationContext)
        view.findViewById<RecyclerView>(R.id.recyclerview).setHasFixedSize(true)

        //Default Animator
        view.findViewById<RecyclerView>(R.id.recyclerview).itemAnimator = DefaultItemAnimator()
        // context!! throws if the fragment is detached; the adapter keeps only the application
        // context.
        resourcesAdapter = ResourcesAdapter(context!!.applicationContext)


        //To listen Click Event
        resourcesAdapter.itemClickListener = this

        // Set adapter to RecyclerView
        view.findViewById<RecyclerView>(R.id.recyclerview).adapter = resourcesAdapter

        // Runs only after the adapter is set, because resourcesReceived writes into
        // resourcesAdapter.
        mPresenter.getAllResources()

        // The cast throws unless the host is BottomTabsActivity; the toolbar belongs to that
        // activity, so its shared title changes.
        var bottomTabsActivity = activity as BottomTabsActivity
        var toolbar = bottomTabsActivity.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.resources)


    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun resourcesReceived(subCategoryViews: MutableList<SubCategoryView>) {
        // The cast requires the presenter to pass an ArrayList; any other MutableList
        // implementation throws ClassCastException.
        listdata = subCategoryViews as ArrayList<SubCategoryView>
        resourcesAdapter.addAll(listdata)
        // Redraws the whole list after the items are added.
        resourcesAdapter.notifyDataSetChanged()
    }

    override fun onErrorLong(message: String?) {
    }

    override fun setUp(view: View?) {
    }
}
