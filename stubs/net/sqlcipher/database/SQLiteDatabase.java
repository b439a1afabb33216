// Stand-in for SQLCipher's SQLiteDatabase (stubs/): delegates to Android's own SQLite, only what greenDAO's EncryptedDatabase calls.
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

public class SQLiteDatabase {

    final android.database.sqlite.SQLiteDatabase delegate;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** SQLCipher's native library is not used: the stand-in runs on Android's SQLite. */
    public static void loadLibs(Context context) {
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new CipherCursor(delegate.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(delegate.compileStatement(sql));
    }

    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    public void close() {
        delegate.close();
    }

    public interface CursorFactory {
    }

    private static class CipherCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        CipherCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
