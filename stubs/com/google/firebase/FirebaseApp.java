// Stand-in for FirebaseApp (stubs/): the other Firebase stand-ins need no configuration, so this only hands out the default app.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
