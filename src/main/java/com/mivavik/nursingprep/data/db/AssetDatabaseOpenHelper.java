/*
 * saveDatabase copies the asset named dbName to the database path only when no file exists there.
 * It streams through a temporary file, renames that file into place, and returns the path in both
 * cases.
 */
package com.mivavik.nursingprep.data.db;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a database shipped in assets to the app's database folder, once: the copy holds the
 * user's progress, so later launches keep it.
 */
public class AssetDatabaseOpenHelper {

    private final Context context;
    private final String dbName;

    public AssetDatabaseOpenHelper(Context context, String dbName) {
        this.context = context;
        this.dbName = dbName;
    }

    public File saveDatabase() {
        File dbFile = context.getDatabasePath(dbName);
        if (!dbFile.exists()) {
            // mkdirs creates the databases folder in case it is missing before the first copy.
            dbFile.getParentFile().mkdirs();
            // The copy goes to a .tmp file and is renamed afterwards, so an interrupted copy
            // leaves no partial file at dbFile for the exists check to mistake for a finished one
            // on the next launch.
            File tmpFile = new File(dbFile.getPath() + ".tmp");
            try (InputStream is = context.getAssets().open(dbName);
                 OutputStream os = new FileOutputStream(tmpFile)) {
                byte[] buffer = new byte[8192];
                int length;
                // read returns -1 at end of stream, which ends the loop. The 8192-byte buffer
                // keeps memory use fixed whatever the database size.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
            } catch (IOException e) {
                // The I/O failure is rethrown unchecked with the database name attached, so
                // callers need not declare IOException.
                throw new RuntimeException("Error copying database " + dbName, e);
            }
            // renameTo reports failure by returning false, not by throwing, so its result is
            // checked here.
            if (!tmpFile.renameTo(dbFile)) {
                throw new RuntimeException("Error copying database " + dbName);
            }
        }
        return dbFile;
    }
}
