// Stand-in for Firebase Storage's UploadTask (stubs/).
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    UploadTask() {
    }

    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
