/*
 * Reads and writes the local user table through the shared DbOpenHelper. Each query is wrapped in
 * Observable.fromCallable, so the SQL runs only on subscription, on whatever scheduler the
 * subscriber picks. insertUser emits the new row id, and getAllUsers emits every row as User
 * objects.
 */
package com.mivavik.nursingprep.data.db;

import android.database.Cursor;

import com.mivavik.nursingprep.data.db.model.User;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

@Singleton
public class AppDbHelper implements DbHelper {

    private final DbOpenHelper mDbOpenHelper;

    @Inject
    public AppDbHelper(DbOpenHelper dbOpenHelper) {
        mDbOpenHelper = dbOpenHelper;
    }

    @Override
    public Observable<Long> insertUser(final User user) {
        return Observable.fromCallable(() -> {
            Database db = mDbOpenHelper.getWritableDb();
            // The name is passed as a bound argument, not concatenated into the SQL text.
            db.execSQL("INSERT INTO " + User.TABLE + " (NAME) VALUES (?)", new Object[]{user.getName()});
            // last_insert_rowid() reports the id of the latest insert on this connection, which is
            // the new user's _id.
            Cursor cursor = db.rawQuery("SELECT last_insert_rowid()", null);
            try {
                cursor.moveToFirst();
                return cursor.getLong(0);
            } finally {
                // The finally block closes the cursor even when reading the id throws.
                cursor.close();
            }
        });
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return Observable.fromCallable(() -> {
            List<User> users = new ArrayList<>();
            // The positional reads below depend on this column order: 0 is _id and 1 is NAME.
            Cursor cursor = mDbOpenHelper.getReadableDb().rawQuery("SELECT _id, NAME FROM " + User.TABLE, null);
            // An empty table ends the loop at once, so the result is an empty list, not null.
            while (cursor.moveToNext()) {
                users.add(new User(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
            return users;
        });
    }
}
