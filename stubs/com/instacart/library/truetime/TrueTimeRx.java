// Stand-in for TrueTime's Rx builder (stubs/): runs TrueTime's SNTP exchange in a Single with retries, written from the app's calls.
package com.instacart.library.truetime;

import android.content.Context;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public class TrueTimeRx {

    private int mConnectionTimeout = 30000;
    private int mRetryCount = 50;
    private boolean mLoggingEnabled;

    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    public TrueTimeRx withConnectionTimeout(int timeoutInMillis) {
        mConnectionTimeout = timeoutInMillis;
        return this;
    }

    public TrueTimeRx withRetryCount(int retryCount) {
        mRetryCount = retryCount;
        return this;
    }

    public TrueTimeRx withSharedPreferencesCache(Context context) {
        TrueTime.sCache = context.getSharedPreferences("com.instacart.library.truetime", Context.MODE_PRIVATE);
        return this;
    }

    public TrueTimeRx withLoggingEnabled(boolean isLoggingEnabled) {
        mLoggingEnabled = isLoggingEnabled;
        return this;
    }

    /** Emits the true time after a successful exchange; errors once the first try and all retries have failed. */
    public Single<Date> initializeRx(final String ntpHost) {
        final int timeout = mConnectionTimeout;
        final boolean logging = mLoggingEnabled;
        return Single.fromCallable(new Callable<Date>() {
            @Override
            public Date call() throws Exception {
                try {
                    return TrueTime.requestTime(ntpHost, timeout, logging);
                } catch (Exception e) {
                    if (logging) {
                        Log.d("TrueTime", "SNTP exchange with " + ntpHost + " failed: " + e);
                    }
                    throw e;
                }
            }
        }).retry(mRetryCount);
    }
}
