// Stand-in for SQLCipher's SQLiteOpenHelper (stubs/): opens the plain database file through Android's SQLiteOpenHelper; the key is not checked.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper mHelper;
    private SQLiteDatabase mDatabase;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is dropped and null is passed to Android's helper, unlike
        // SQLCipher's helper, which hands the factory on when it opens the database.
        mHelper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(wrap(db));
            }
        };
    }

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        return wrap(mHelper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getWritableDatabase(char[] password) {
        return wrap(mHelper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        return wrap(mHelper.getReadableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(char[] password) {
        return wrap(mHelper.getReadableDatabase());
    }

    // One wrapper per opened Android database, so the callbacks and the caller share it.
    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (mDatabase == null || mDatabase.delegate != db) {
            mDatabase = new SQLiteDatabase(db);
        }
        return mDatabase;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }
}
