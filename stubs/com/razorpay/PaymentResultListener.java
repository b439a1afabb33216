// Stand-in for Razorpay's PaymentResultListener (stubs/): the callback an activity implements to get Checkout's answer.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String description);
}
