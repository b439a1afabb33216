// Stand-in for Razorpay Checkout (stubs/): billing that answers unpaid; only a test's own setTestPaymentResult call makes the next answer paid.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    // Set only by a test; used by the next open() and then cleared.
    private static String sTestPaymentId;

    private String mKeyId;
    private int mImage;

    public static void preload(Context context) {
    }

    /** For tests only: the next open() answers paid with this payment id (null clears it). */
    public static synchronized void setTestPaymentResult(String razorpayPaymentId) {
        sTestPaymentId = razorpayPaymentId;
    }

    private static synchronized String takeTestPaymentResult() {
        String paymentId = sTestPaymentId;
        sTestPaymentId = null;
        return paymentId;
    }

    public void setKeyID(String keyId) {
        mKeyId = keyId;
    }

    public void setImage(int image) {
        mImage = image;
    }

    /** Answers the activity (a PaymentResultListener) on the main looper: unpaid unless a test set it paid. */
    public void open(final Activity activity, JSONObject options) {
        final String paymentId = takeTestPaymentResult();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PaymentResultListener listener = (PaymentResultListener) activity;
                if (paymentId != null) {
                    listener.onPaymentSuccess(paymentId);
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled: no payment was made");
                }
            }
        });
    }
}
