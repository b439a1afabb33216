// Stand-in for Firebase Auth's PhoneAuthProvider (stubs/): no SMS leaves the device; the code "sent" is kept in lastSentCode for tests and runs.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    /** The code of the latest verification, where a test or the start command reads it; nothing else does. */
    public static volatile String lastSentCode;

    /** verification id -> {phone number, code} */
    private static final Map<String, String[]> sent = new HashMap<>();

    private final SecureRandom random = new SecureRandom();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        synchronized (sent) {
            sent.put(verificationId, new String[]{phoneNumber, code});
        }
        lastSentCode = code;
        // Only onCodeSent is ever called and the timeout and activity are ignored; Firebase may
        // also call onVerificationCompleted or onVerificationFailed.
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number the credential's code was sent to, or null when the id or the code is wrong. */
    static String verifiedPhone(PhoneAuthCredential credential) {
        synchronized (sent) {
            String[] sentCode = sent.get(credential.verificationId);
            return sentCode != null && sentCode[1].equals(credential.smsCode) ? sentCode[0] : null;
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
