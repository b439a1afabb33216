// Stand-in for Firebase Storage (stubs/): stored objects are files under one local folder, one file per object path.
package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    /** The folder holding the stored objects; unless a test sets it first, a new temp folder per process. */
    public static File folder;

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static synchronized File folder() throws IOException {
        if (folder == null) {
            folder = Files.createTempDirectory("firebase-storage").toFile();
        }
        return folder;
    }
}
