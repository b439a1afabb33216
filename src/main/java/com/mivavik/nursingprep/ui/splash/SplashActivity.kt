/*
 * Shows a full-screen splash image, then hands navigation to an injected presenter. onCreate sets
 * the window flags, the layout and Firebase, then injects and attaches the presenter before
 * starting normalFlow. The presenter replies through openLoginActivity, openMainActivity or
 * openPhoneAuthActivity. Each of these starts its screen and finishes the splash, so Back does not
 * return to it.
 */
package com.mivavik.nursingprep.ui.splash

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.ui.base.BaseActivity
import com.mivavik.nursingprep.ui.bottom.BottomTabsActivity
import com.mivavik.nursingprep.ui.loginsetup.login_dashboard.LoginDashboardActivity
import com.mivavik.nursingprep.ui.loginsetup.phone_auth_login.PhoneAuthActivity
import com.mivavik.nursingprep.utils.CommonUtils
import com.google.firebase.FirebaseApp

import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashMvpView {
    /**
     * Assigned in onCreate, so it is bound to the main thread's looper.
     */
    var handler: Handler? = null

    @JvmField
    @BindView(R.id.imageView)
    var imageView: ImageView? = null

    /**
     * Filled by activityComponent.inject; the !! uses throw if called before injection.
     */
    @JvmField
    @Inject
    var mPresenter: SplashMvpPresenter<SplashMvpView>? = null
    private val TAG = "Splash"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        FirebaseApp.initializeApp(this)

        activityComponent.inject(this)
        // Binds imageView and hands the binding to the base class through setUnBinder.
        setUnBinder(
            ButterKnife.bind(
                this
            )
        )
        mPresenter!!.onAttach(this)
        handler = Handler()

        // Uses the application context, so the image load is not tied to this activity's
        // lifecycle; imageView must already be bound.
        Glide
            .with(this.applicationContext)
            .load(R.drawable.intoimage)
            .into(imageView!!)

        Log.d(TAG, "getDynamicLink: 8")
        // runNormalFlow is initialized to true during construction, even though it is declared
        // below, so normalFlow runs unless something changes it first.
        if (runNormalFlow)
            mPresenter!!.normalFlow()
    }

    var runNormalFlow = true
    override fun openLoginActivity() {
        startActivity(LoginDashboardActivity.getStartIntent(this))
        finish()
    }

    /**
     * Close only dismisses the dialog; purchase opens a fixed web address through ACTION_VIEW and
     * then dismisses it.
     */
    private fun showPromotionPopup() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.MyDialogTheme)
        val dialogView = layoutInflater.inflate(R.layout.dialog_promotion, null)
        alertDialogBuilder.setView(dialogView)
        val alertDialog = alertDialogBuilder.create()

        dialogView.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<Button>(R.id.purchaseButton).setOnClickListener {
            val url = "https://shop.example/dental/neet-mds-pdf-free-download/"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    override fun openMain() {
        startActivity(BottomTabsActivity.getStartIntent(this))
        finish()
    }

    override fun setUp() {}
    /**
     * Same destination as openMain.
     */
    override fun openMainActivity() {
        openMain()
    }

    override fun startSyncService() {}
    override fun onDestroy() {
        // Detaches the presenter before the base class tears down.
        mPresenter!!.onDetach()
        super.onDestroy()
    }

    override fun getDeviceId_2(): String {
        return CommonUtils.getDeviceId(this)
    }

    override fun openPhoneAuthActivity() {
        startActivity(PhoneAuthActivity.getStartIntent(this))
        finish()
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
