/*
 * Paywall activity. Pressing buy opens Checkout with the plan's name, description, currency and
 * amount. Checkout reports back through the PaymentResultListener methods on this activity. On
 * success the presenter records the plan and calls onPlanDetailReceived, which confirms and closes
 * the screen. On failure the description is shown as an error.
 */
package com.mivavik.nursingprep.ui.purchases

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import com.mivavik.nursingprep.R
import com.mivavik.nursingprep.data.db.model.Payment
import com.mivavik.nursingprep.ui.base.BaseActivity
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import org.json.JSONObject

import javax.inject.Inject

/**
 * The paywall: shows the paid plan and takes its payment through Checkout. A payment made is
 * recorded by the presenter, after which the screen closes with the content unlocked.
 */
class PurchaseActivity : BaseActivity(), PurchaseView, PaymentResultListener {

    @Inject
    lateinit var mPresenter: PurchasePresenter

    companion object {
        fun getStartingIntent(context: Context): Intent {
            return Intent(context, PurchaseActivity::class.java)
        }
    }

    /**
     * Injection comes before onAttach, and the button is wired only once the presenter is
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
        activityComponent.inject(this)
        mPresenter.onAttach(this)

        findViewById<Button>(R.id.buy_button).setOnClickListener {
            startPayment()
        }
    }

    /**
     * The amount is in paise, as PurchasePresenter defines it: 49900 is charged as 499.00 INR.
     */
    private fun startPayment() {
        val options = JSONObject()
        options.put("name", getString(R.string.app_name))
        options.put("description", getString(R.string.paywall_plan_name))
        options.put("currency", PurchasePresenter.PLAN_CURRENCY)
        options.put("amount", PurchasePresenter.PLAN_AMOUNT)
        Checkout().open(this, options)
    }

    /**
     * Loading stays up until the presenter finishes recording and hides it. The payment id is not
     * passed on; the presenter stamps the plan from the current time.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        showLoading()
        mPresenter.onPaymentSuccess()
    }

    /**
     * Checkout's description goes to the short error toast, and the screen stays open for another
     * try.
     */
    override fun onPaymentError(code: Int, description: String?) {
        onError(description)
    }

    /**
     * Part of PurchaseView; this screen does nothing with it.
     */
    override fun planDetailReceived(data: Payment?) {
    }

    /**
     * The presenter calls this once the purchase is recorded.
     */
    override fun onPlanDetailReceived(permission: Payment?) {
        showMessage(R.string.paywall_success)
        finish()
    }

    override fun setUp() {}

    override fun onDestroy() {
        mPresenter.onDetach()
        super.onDestroy()
    }
}
