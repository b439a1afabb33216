/*
 * Shows the home screen as a list of snaps inside the tabbed host activity, and sends taps on a
 * snap's view-all action to a detail or sub-category screen. onCreateView injects the dependencies
 * and attaches the presenter. onViewCreated builds the sync dialog and calls fetchData, which
 * installs the adapter and asks the presenter for items; the presenter answers through
 * homePagesReceived. Each resume asks the presenter to check the device, and the HomeView
 * callbacks then show dialogs, store the purchase flag or restart the host. Before every
 * navigation, the four static selection fields in ResourceManager are cleared so the next screen
 * does not reuse a previous selection.
 */
package com.mivavik.nursingprep.ui.home

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.data.DataManager
import com.mivavik.nursingprep.data.db.model.MainCategory
import com.mivavik.nursingprep.data.db.model.Snap
import com.mivavik.nursingprep.ui.SubCategory.SubCategoryActivity
import com.mivavik.nursingprep.ui.base.BaseActivity
import com.mivavik.nursingprep.ui.base.BaseFragment
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity
import com.mivavik.nursingprep.ui.bottom.DataProvider
import com.mivavik.nursingprep.ui.main.SnapAdapter
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity
import com.mivavik.nursingprep.utils.CommonUtils
import com.mivavik.questionManage.activities.DetailsActivity
import com.mivavik.questionManage.utils.Constants
import com.mivavik.questionManage.utils.ResourceManager
import com.mivavik.questionManage.utils.rxBus.RxBus
import com.mivavik.questionManage.utils.rxBus.model.Event
import javax.inject.Inject

/**
 * Acts as the adapter's click listener through SnapAdapter.HomeInterface and as the presenter's
 * view through HomeView.
 */
class HomeFragment : BaseFragment(), SnapAdapter.HomeInterface, HomeView {

    /**
     * Set only by the inject call in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: HomePresenter

    @Inject
    lateinit var dataManager: DataManager
    /**
     * Created in fetchData, which runs before loadHomePageItems is requested, so the adapter
     * exists when homePagesReceived arrives.
     */
    private lateinit var snapAdapter: SnapAdapter
    /**
     * Built in onViewCreated; showSyncInProgressView would throw if the presenter called it before
     * that.
     */
    lateinit var syncProgressDialog: ProgressDialog

    override fun setUp(view: View) {

    }

    /**
     * Injection must come before onAttach, because mPresenter is a lateinit filled by the
     * injector.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        view?.let {
            getActivityComponent().inject(this)
            mPresenter.onAttach(this)
            // The hard cast throws ClassCastException unless the fragment is hosted by
            // BottomTabsActivity; restartActivity relies on the same cast.
            val bottomTabsActivity = activity as BottomTabsActivity
            bottomTabsActivity.findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.app_name)
        }
        return view
    }

    /**
     * The screen type comes from the first category's parentCategoryId, so all categories in the
     * list are routed by that first element. Terminology, Help, More, Bullet and Mnemonics put
     * sub-category views into ResourceManager and pass only title and type. Dictionary, Quiz and
     * Questions pass the parent id and table name in the intent. Multimedia passes loaded main
     * categories. Any other type opens SubCategoryActivity with the whole list.
     */
    override fun onViewAllClick(title: String, categoriesList: List<MainCategory>?) {
        // With a null list, the chain yields a null id, so getType receives null.
        val type = Constants.getType(categoriesList?.get(0)?.parentCategoryId)
        var tableName = categoriesList?.get(0)?.tableName
        when (type) {
            "Terminology" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                // Assigned after the clear, because the intent built on the next line carries only
                // title and type, so the detail screen must find the views here.
                ResourceManager.lastSelectedSubCategoryViews = DataProvider.getMainSubCategoryViews(context, categoriesList?.get(0)?.parentCategoryId)
                startActivity(DetailsActivity.getStartIntentWithSubCategoryViews(context, title, "Terminology"))
            }
            "Dictionary" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                // Nothing is preloaded for this type; the detail screen gets the parent id and
                // table name to load its own data.
                startActivity(DetailsActivity.getStartIntent(context, categoriesList?.get(0)?.parentCategoryId, title, tableName, "Dictionary"))
            }
            "Quiz" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                startActivity(DetailsActivity.getStartIntent(context, categoriesList?.get(0)?.parentCategoryId, title, tableName, "Quiz"))
            }
            "Questions" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                startActivity(DetailsActivity.getStartIntent(context, categoriesList?.get(0)?.parentCategoryId, title, tableName, "Questions"))
            }

            "Multimedia" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                // Unlike the other detail branches, the categories travel inside the intent rather
                // than through ResourceManager.
                val categories = DataProvider.getMainCategories(context, categoriesList?.get(0)?.parentCategoryId)
                startActivity(DetailsActivity.getStartIntentWithMainCategories(context, categories, title, "Multimedia"))
            }

            "Help" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                ResourceManager.lastSelectedSubCategoryViews = DataProvider.getMainSubCategoryViews(context, categoriesList?.get(0)?.parentCategoryId)
                startActivity(DetailsActivity.getStartIntentWithSubCategoryViews(context, title, "Help"))
            }

            "More" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                ResourceManager.lastSelectedSubCategoryViews = DataProvider.getMainSubCategoryViews(context, categoriesList?.get(0)?.parentCategoryId)
                startActivity(DetailsActivity.getStartIntentWithSubCategoryViews(context, title, "More"))
            }
            "Bullet" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                ResourceManager.lastSelectedSubCategoryViews = DataProvider.getMainSubCategoryViews(context, categoriesList?.get(0)?.parentCategoryId)
                startActivity(DetailsActivity.getStartIntentWithSubCategoryViews(context, title, "Bullet"))
            }
            "Mnemonics" -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                ResourceManager.lastSelectedSubCategoryViews = DataProvider.getMainSubCategoryViews(context, categoriesList?.get(0)?.parentCategoryId)
                startActivity(DetailsActivity.getStartIntentWithSubCategoryViews(context, title, "Mnemonics"))
            }
            else -> {
                ResourceManager.lastSelectedSubCategoryViews = null
                ResourceManager.lastSelectedQuestions = null
                ResourceManager.quizzes = null
                ResourceManager.terminologies = null
                // The fallback passes the list unchanged and a null last argument.
                startActivity(SubCategoryActivity.getStartIntent(context, categoriesList, title, null))
            }

        }
    }

    /**
     * The device check runs on every resume, including each return from screens opened here;
     * requireContext throws if the fragment is detached.
     */
    override fun onResume() {
        super.onResume()
        // This targets the platform action bar; the support Toolbar title is set separately in
        // onCreateView.
        activity?.actionBar?.let { it.title = getString(R.string.app_name) }
        mPresenter.checkDeviceValidity(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made non-cancelable so the user cannot dismiss the spinner while a sync is reported as
        // running.
        syncProgressDialog = ProgressDialog(context)
        syncProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        syncProgressDialog.setTitle("Please wait")
        syncProgressDialog.setMessage("Syncing your progress from online database")
        syncProgressDialog.setCancelable(false)
        fetchData()
        // The sync button checks the stored purchase flag, which markAppFree updates: subscribers
        // get a confirmation and others go to the purchase screen.
        view.findViewById<FloatingActionButton>(R.id.fabSync).setOnClickListener {
            if (dataManager.isInAppSubsPurchased())
                showSyncConfirmationDialog()
            else
                startActivity(PurchaseActivity.getStartingIntent(context as BaseActivity))

        }
    }

    /**
     * OK shows the loading indicator, then uploads progress for the current user's UUID on a
     * background task. The completion callback hides the indicator and shows a message. Cancel
     * only closes the dialog.
     */
    private fun showSyncConfirmationDialog() {
        AlertDialog.Builder(context as BaseActivity)
                .setTitle("Sync Progress!")
                .setMessage("Do you want to sync Progress?")
                .setPositiveButton("OK") { _, _ ->
                    showLoading()
                    DataProvider.UpdateProgressTableOnFirebaseDBAsync(context, dataManager.getCurrentUserUuid(), object : DataProvider.UpdateProgressTableOnFirebaseDBAsync.Callback {
                        override fun onUploadCompleted() {
                            hideLoading()
                            showMessage("Progress synced!")
                            Log.e(DataProvider.TAG, "Progress File uploaded Firebase database")
                        }

                    }).execute()
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
    }

    /**
     * Messages passed here are dropped without being shown.
     */
    override fun onErrorLong(message: String) {
    }


    /**
     * Reads views through view?, so it must run after onCreateView has returned a view, as it does
     * from onViewCreated. The loading indicator stays up until homePagesReceived hides it.
     */
    private fun fetchData() {
        // The layout manager is given the application context rather than the activity.
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(context?.applicationContext)
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.setHasFixedSize(true)
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.itemAnimator = DefaultItemAnimator()
        snapAdapter = SnapAdapter(dataManager)
        snapAdapter.setHomeInterface(this)
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = snapAdapter
        showLoading()

        mPresenter.loadHomePageItems()
    }

    /**
     * After the snaps are handed to the adapter, notifyDataSetChanged redraws the whole list
     * instead of animating single inserts.
     */
    override fun homePagesReceived(snaps: List<Snap>) {
        hideLoading()
        snapAdapter.addSnaps(snaps)
        snapAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter attached in onCreateView.
        mPresenter.onDetach()
    }


    /**
     * Both buttons take the same path: toast, logout, then app restart. Because the dialog cannot
     * be cancelled, either choice ends the session. activity!! throws if the fragment has already
     * been detached.
     */
    override fun showDeviceChangeDialog() {
        val builder: android.app.AlertDialog.Builder? = android.app.AlertDialog.Builder(context)
        builder?.let {
            builder.setTitle(context?.getString(R.string.confirmation))
            builder.setMessage(context?.getString(R.string.sure_device_change_approval))
            builder.setCancelable(false)
            builder.setPositiveButton(context?.getString(R.string.ok)) { dialog, which ->
                Toast.makeText(activity, "Request Completed", Toast.LENGTH_SHORT).show()
                mPresenter.logout()
                CommonUtils.restartApp(activity!!, Bundle())
            }
            builder.setNegativeButton(context?.getString(R.string.cancel)) { dialog, which ->
                dialog.dismiss()
                Toast.makeText(activity, "Request Completed", Toast.LENGTH_SHORT).show()
                mPresenter.logout()
                CommonUtils.restartApp(activity!!, Bundle())
            }
            builder.show()
        }
    }

    override fun markAppFree(paid: Boolean) {
        // Stores the flag that the sync button reads to choose between syncing and purchasing.
        dataManager.setInAppSubsPurchased(paid)
    }

    /**
     * Restarting the host rebuilds the tabbed screen after the plan change is reported.
     */
    override fun paidPlanFinished() {
        showMessage("Expire time reached")
        restartActivity()
    }

    override fun showFreePlanStarted() {
        showMessage("Free 24 plan started...")
        restartActivity()
    }

    /**
     * btn_ok starts the free plan through the presenter and closes the popup; btn_google only
     * closes it.
     */
    override fun showFreePlanAvailPopup() {
        val dialogBuilder = android.app.AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_avail_free_hours_options, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val btnFree = dialogView.findViewById<Button>(R.id.btn_ok)
        val btnPaid = dialogView.findViewById<Button>(R.id.btn_google)
        btnFree.setOnClickListener {
            mPresenter.startFreePlan()
            alertDialog.dismiss()
        }
        btnPaid.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    /**
     * Non-cancelable, so the only way out is the button, which restarts the host before
     * dismissing.
     */
    override fun dialogFinishedTFHoursPlan() {
        val dialogBuilder = android.app.AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_free_hours_end, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.setCancelable(false).create()
        val btn = dialogView.findViewById<Button>(R.id.btn_ok)
        btn.setOnClickListener {
            restartActivity()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Starts a new host activity and finishes the current one, so Back does not lead to the old
     * instance.
     */
    private fun restartActivity() {
        startActivity(BottomTabsActivity.getStartIntent((activity as BottomTabsActivity)))
        (activity as BottomTabsActivity).finish()
    }

    /**
     * show=true opens the spinner only if it is not already visible, avoiding a second show.
     * show=false closes it, reports success and, 500 ms later, posts Event(100) on the RxBus.
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one, such as the main thread.
     */
    override fun showSyncInProgressView(show: Boolean) {
        Log.e(DataProvider.TAG, "Progress File synced with local database")
        if (show) {
            if (!syncProgressDialog.isShowing)
                syncProgressDialog.show()
        } else {
            if (syncProgressDialog.isShowing)
                syncProgressDialog.dismiss()
            Handler().postDelayed({
                RxBus.defaultInstance().send(Event(100))
            }, 500)
            showMessage("Progress synced successfully")
        }
    }

    companion object {

        /**
         * The instance number is stored in the arguments bundle under ARGS_INSTANCE, which the
         * framework restores when it recreates the fragment.
         */
        fun newInstance(instance: Int): HomeFragment {
            val args = Bundle()
            args.putInt(BaseFragment.ARGS_INSTANCE, instance)
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
