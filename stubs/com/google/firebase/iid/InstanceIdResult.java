// Stand-in for Firebase InstanceId's result (stubs/).
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
