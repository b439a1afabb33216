// Stand-in for Firebase Auth's PhoneAuthCredential (stubs/): a verification id and the code the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super("phone", null);
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
