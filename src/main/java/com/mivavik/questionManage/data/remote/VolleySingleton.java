package com.mivavik.questionManage.data.remote;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * One request queue for the whole app.
 */
public class VolleySingleton {

    /**
     * When set (e.g. "http://127.0.0.1:8080/"), requests go to this base instead of the host and
     * folder in their URL; the file name stays. Unset, the URLs in the code are called.
     */
    public static String serverBaseUrl;

    private static VolleySingleton instance;
    private final Context context;
    private RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        // The application context is kept, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        // Only the first caller's context is used; later contexts are ignored.
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context, new HurlStack(url ->
                    serverBaseUrl == null ? url : serverBaseUrl + url.substring(url.lastIndexOf('/') + 1)));
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
