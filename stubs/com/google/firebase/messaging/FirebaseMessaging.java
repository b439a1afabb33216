// Stand-in for Firebase Messaging (stubs/): no push server here, so a topic subscription just succeeds.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
