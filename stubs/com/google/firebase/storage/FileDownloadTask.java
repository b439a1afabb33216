// Stand-in for Firebase Storage's FileDownloadTask (stubs/).
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask() {
    }

    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
