// Stand-in for Firebase Storage's StorageReference (stubs/): an object path under FirebaseStorage.folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.append(childPath.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new StorageReference(childPath.toString());
    }

    /** Stores the stream's bytes (replacing any earlier object) and closes the stream. */
    public UploadTask putStream(InputStream stream) {
        // The copy runs before this returns, so the task is already finished, while Firebase
        // uploads in the background.
        UploadTask task = new UploadTask();
        try (InputStream in = stream) {
            File file = file();
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            task.source.setResult(new UploadTask.TaskSnapshot());
        } catch (IOException e) {
            task.source.setException(e);
        }
        return task;
    }

    /** Copies the stored object into destinationFile; fails when nothing was stored here. */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask();
        try {
            File file = file();
            if (!file.isFile()) {
                task.source.setException(notFound());
            } else {
                Files.copy(file.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                task.source.setResult(new FileDownloadTask.TaskSnapshot());
            }
        } catch (IOException e) {
            task.source.setException(e);
        }
        return task;
    }

    /** The stored object's file:// address. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        try {
            File file = file();
            if (file.isFile()) {
                source.setResult(Uri.fromFile(file));
            } else {
                source.setException(notFound());
            }
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private File file() throws IOException {
        return new File(FirebaseStorage.folder(), path);
    }

    /**
     * Firebase reports a missing object with a StorageException carrying ERROR_OBJECT_NOT_FOUND,
     * while here it is a plain FirebaseException.
     */
    private FirebaseException notFound() {
        return new FirebaseException("Object does not exist at location: " + path);
    }
}
