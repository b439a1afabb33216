/*
 * Hosts the main tabbed screen. A bottom bar drives a FragNav controller that keeps one fragment
 * stack per tab, and the controller's callbacks feed back into the bar and the toolbar. Selecting
 * a tab switches stacks and sets the toolbar title, reselecting a tab clears its stack, and the
 * back key pops the stack before falling back to a two-press exit. An RxBus subscription lets
 * other code jump to the third tab or push a category progress fragment, with each action moved to
 * the UI thread. DataManager's purchase state decides whether the purchase tab is shown, and this
 * is checked again on each resume.
 */
package com.mivavik.nursingprep.ui.bottom

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import android.util.Log

import com.mivavik.nursingprep.NCLEXApp
import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.data.DataManager
import com.mivavik.nursingprep.data.db.model.search.HomeCategory
import com.mivavik.nursingprep.ui.base.BaseActivity
import com.mivavik.nursingprep.ui.home.HomeFragment
import com.mivavik.nursingprep.ui.purchases.PurchaseActivity
import com.mivavik.nursingprep.ui.resources.ResourcesFragment
import com.mivavik.questionManage.fragments.progressTabFragment.ProgressTabFragment
import com.mivavik.questionManage.utils.rxBus.RxBus
import com.mivavik.questionManage.utils.rxBus.model.Event
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavLogger
import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.roughike.bottombar.BottomBar
import com.roughike.bottombar.OnTabReselectListener
import com.roughike.bottombar.OnTabSelectListener

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Serves as the navigation host for child fragments through pushFragment and setToolbarTitle, and
 * as the FragNav controller's listener and root-fragment factory.
 */
class BottomTabsActivity : BaseActivity(), BaseFragment.FragmentNavigation, FragNavController.TransactionListener,
  FragNavController.RootFragmentListener , BaseFragment.ToolbarInterface {

  private lateinit var bottomBar: BottomBar

  // Number of root fragments (tabs)
  override val numberOfRootFragments: Int
  /**
   * Set for two seconds after a first back press at a stack root; a second press inside that
   * window leaves the activity.
   */
  private var doubleBackToExitPressedOnce: Boolean = false
  private lateinit var toolbar: Toolbar
  @Inject lateinit var dataManager: DataManager
  private val fragNavController: FragNavController
  /**
   * Kept so onDestroy can end the RxBus subscription.
   */
  private var rxBusDisposable: Disposable? = null

  companion object {
    val TAG = BottomTabsActivity::class.java.simpleName

    fun getStartIntent(context: Context): Intent {
      return Intent(context, BottomTabsActivity::class.java)
    }
  }

  /**
   * Runs during construction, before any view exists; the 4 here matches the four indexes
   * getRootFragment handles, TAB1 to TAB4.
   */
  init {
    numberOfRootFragments = 4
    fragNavController = FragNavController(supportFragmentManager, R.id.container)
  }

  override fun setUp() {
    TODO("not implemented")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_bottom_tabs)
    // Injection must come before showPromotion and the purchase checks below, which read
    // dataManager.
    activityComponent.inject(this)
    // Items are observed on an io thread, so each branch posts its UI work through runOnUiThread.
    // An Event of type 101 selects bar position 2, and a HomeCategory pushes a progress fragment
    // for that category onto the current tab's stack.
    rxBusDisposable = RxBus.defaultInstance().toObservable()
        .observeOn(Schedulers.io())
        .subscribe { o ->
          if (o is Event) {
            if (o.type == 101) {
              runOnUiThread { bottomBar.selectTabAtPosition(2) }
            }
          } else if (o is HomeCategory) {
            runOnUiThread {
              val fragment = ProgressTabFragment.newInstance(true, o)
              pushFragment(fragment)
            }
          }
        }

    // Shows the promotional dialog only while the subscription flag is unset and the app-wide flag
    // still allows it.
    showPromotion()
    val fabPurchase = findViewById(R.id.fabPurchase) as FloatingActionButton
    // The button flips the stored in-app subscription flag. If it is set, the dialog offers to
    // clear it, otherwise to set it; YES writes the new value and then calls forceRunApp.
    fabPurchase.setOnClickListener{
      val builder = android.support.v7.app.AlertDialog.Builder(this)
      if(dataManager.isInAppSubsPurchased()){
      builder.setIcon(R.drawable.app_icon).setTitle("Reset NCLEXApp Purchase?")
          .setPositiveButton("YES") { dialog, id ->
            dataManager.setInAppSubsPurchased(false)
            forceRunApp(this)
          }
          .setNegativeButton("NO") { dialog, id ->
            dialog.dismiss()
          }
      }else {

        builder.setIcon(R.drawable.app_icon).setTitle("Purchase NCLEXApp?")
            .setPositiveButton("YES") { dialog, id ->
              dataManager.setInAppSubsPurchased(true)
              forceRunApp(this)
            }
            .setNegativeButton("NO") { dialog, id ->
              dialog.dismiss()
            }
      }
      builder.show()

    }

    bottomBar = findViewById(R.id.bottomBar) as BottomBar
    toolbar = findViewById(R.id.toolbar) as Toolbar
    toolbar.setTitle(R.string.app_name)

    setSupportActionBar(toolbar)

    // If app is already purchased.
    if (dataManager.isAppPurchasedOrFreeFor24Hour()) {
      bottomBar.getTabWithId(R.id.bb_menu_friends).visibility = View.GONE
    }

    // Configured before initialize so the listeners, logger and navigation strategy are already in
    // place when the root fragments are built; createEager builds every root up front.
    fragNavController.apply {
      transactionListener = this@BottomTabsActivity
      rootFragmentListener = this@BottomTabsActivity
      createEager = true
      fragNavLogger = object : FragNavLogger {
        override fun error(message: String, throwable: Throwable) {
          Log.e(TAG, message, throwable)
        }
      }
      fragmentHideStrategy = 2
      // With unique tab history, back can return to an earlier tab; the controller then asks the
      // bar to select that tab, which fires the tab listener below.
      navigationStrategy = UniqueTabHistoryStrategy(object : FragNavSwitchController {
        override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
          bottomBar.selectTabAtPosition(index)
        }
      })
    }

    // Only a fresh start selects TAB1 explicitly; after recreation the controller restores its
    // tabs and stacks from the bundle.
    val initial = savedInstanceState == null
    fragNavController.initialize(FragNavController.TAB1, savedInstanceState)
    if (initial) {
      bottomBar.selectTabAtPosition(FragNavController.TAB1)
    }
    fragNavController.executePendingTransactions()

    // The second argument makes the bar fire this listener for the current tab right away, but
    // only on a fresh start.
    bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
      override fun onTabSelected(tabId: Int) {
        when (tabId) {
          R.id.bb_menu_recents -> {
            fragNavController.switchTab(FragNavController.TAB1)
            toolbar.setTitle(getString(R.string.app_name))
          }

          R.id.bb_menu_favorites -> {
            fragNavController.switchTab(FragNavController.TAB2)
            toolbar.setTitle("My Progress")
            EventBus.getDefault().post("progress")

          }

          R.id.bb_menu_nearby -> {
            fragNavController.switchTab(FragNavController.TAB3)
            toolbar.setTitle(getString(R.string.resources))
          }

          // The purchase tab opens a separate activity instead of switching stacks, so the
          // controller's current tab stays the same.
          R.id.bb_menu_friends -> {
            startActivity(PurchaseActivity.getStartingIntent(this@BottomTabsActivity))
          }
        }
      }
    }, initial)

    bottomBar.setOnTabReselectListener(object : OnTabReselectListener {
      override fun onTabReSelected(tabId: Int) {
        // Reselecting any tab pops that tab's stack back to its root fragment.
        fragNavController.clearStack()
      }
    })

    bottomBar.setDefaultTabPosition(FragNavController.TAB1)

    toolbar.setTitle(R.string.app_name)
  }

  /**
   * Clears the app-wide flag before showing, so later calls in the same process skip the popup.
   */
  private fun showPromotion() {
    if (!dataManager.isInAppSubsPurchased() && NCLEXApp.showPromotionalImage) {
      NCLEXApp.showPromotionalImage = false
      showPromotionPopup()
    }
  }

  /**
   * Builds a dialog from dialog_promotion. Its two buttons each open a link in a browser and
   * dismiss the dialog, while the close icon only dismisses it.
   */
  private fun showPromotionPopup() {
    // Create the builder object to create the dialog box
    val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)

    // get the layout inflater of this activity
    val inflater = layoutInflater

    // Inflate and set the layout for the dialog given
    // layout - R.layout.dialog_promotion and pass null as the parent view
    // because its going in the dialog layout
    val view = inflater.inflate(R.layout.dialog_promotion, null)

    builder.setView(view)
    // create() runs before the listeners are wired so each click handler can dismiss this same
    // dialog instance.
    val alertDialog = builder.create()
    val purchaseButton = view.findViewById(R.id.purchaseButton) as Button
    val viewVideo = view.findViewById(R.id.viewVideo) as Button

    val closeButton = view.findViewById(R.id.closeButton) as ImageView
    viewVideo.setOnClickListener {
      val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/yyL-KW76l44"))
      startActivity(i)
      alertDialog.dismiss()
    }

    closeButton.setOnClickListener {
      alertDialog.dismiss()
    }

    purchaseButton.setOnClickListener {
      // Open the e-book store page in the browser
      val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://ebookstore.example/view-all-ebooks/"))
      startActivity(i)
      alertDialog.dismiss()
    }
    alertDialog.show()
  }

  override fun onResume() {
    super.onResume()

    val currentTab = bottomBar.currentTab
    // Matches the tab by its visible title text, so changing the Home tab's title would stop this
    // reset.
    if (currentTab.title == "Home") {
      toolbar.title = getString(R.string.app_name)
    }

    // If app is already purchased.
    if (dataManager.isAppPurchasedOrFreeFor24Hour()) {
      bottomBar.getTabWithId(R.id.bb_menu_friends).visibility = View.GONE
    } else {
      bottomBar.getTabWithId(R.id.bb_menu_friends).visibility = View.VISIBLE
    }
  }

  override fun onBackPressed() {
    // popFragment returns false at the root of the current stack, and only then does the exit
    // logic apply. For example, a first press at the root shows the toast and sets the flag, and a
    // second press within 2000 ms calls super and finishes.
    if (!fragNavController.popFragment()) {
      if (doubleBackToExitPressedOnce) {
        super.onBackPressed()
        return
      }
      this.doubleBackToExitPressedOnce = true
      Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
      Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }
    // Runs after any pop, and also after a first exit press, re-titling the toolbar when the
    // fragment now on top is a progress fragment.
    val currentFrag = fragNavController.currentFrag
    if (currentFrag is ProgressTabFragment) {
      if (!currentFrag.forSubCategories) {
        supportActionBar!!.setTitle("My Progress")
      } else {
        supportActionBar!!.setTitle(
            currentFrag.homeCategory.heading)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow behaves exactly like the back key.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      false
    } else {
      super.onOptionsItemSelected(item)
    }

  }

  override fun onDestroy() {
    // A finished or recreated screen must not take pushes meant for its successor.
    rxBusDisposable?.dispose()
    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Lets the controller write its tab stacks into outState; initialize reads them back in
    // onCreate.
    fragNavController.onSaveInstanceState(outState)
  }

  override fun pushFragment(fragment: Fragment) {
    fragNavController.pushFragment(fragment)
  }

  override fun setToolbarTitle(title: String) {
    toolbar.title = title
  }

  /**
   * Titles a progress fragment as it attaches, using its category heading if it has a category and
   * the default progress title otherwise.
   */
  override fun onAttachFragment(fragment: Fragment?) {
    super.onAttachFragment(fragment)

    if (fragment is ProgressTabFragment && supportActionBar != null) {
      if (fragment.homeCategory != null) {
        supportActionBar!!.setTitle(fragment.homeCategory.heading)
      } else {
        supportActionBar!!.setTitle("My Progress")
      }
    }
  }

  override fun onTabTransaction(fragment: Fragment?, index: Int) {
    // If we have a backstack, show the back button
    supportActionBar?.setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)
  }

  /**
   * Fires after push, pop and clear, so a reselect that clears the stack also hides the up arrow.
   */
  override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
    // If we have a backstack, show the back button
    supportActionBar?.setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)
  }

  /**
   * Called by the controller for each root index, and with createEager all four run inside
   * initialize. The toolbar titles set here are later overwritten in onCreate by
   * setTitle(app_name).
   */
  override fun getRootFragment(index: Int): Fragment {
    when (index) {
      FragNavController.TAB1 -> {
        val homeFragment = HomeFragment.newInstance(0)
        toolbar.setTitle(getString(R.string.app_name))
        return homeFragment
      }

      FragNavController.TAB2 -> {
        // The progress root carries no category (false, null) and receives this activity as its
        // toolbar helper.
        val progressTabFragment = ProgressTabFragment.newInstance(false, null)

        progressTabFragment.setToolbarHelper(this)
        toolbar.setTitle("My Progress")
        return progressTabFragment
      }

      FragNavController.TAB3 -> {
        toolbar.setTitle(getString(R.string.resources))
        return ResourcesFragment.newInstance(0)
      }

      FragNavController.TAB4 -> return ResourcesFragment.newInstance(0)
    }
    // Reached only for an index outside TAB1 to TAB4.
    throw IllegalStateException("Need to send an index that we know")
  }
}
