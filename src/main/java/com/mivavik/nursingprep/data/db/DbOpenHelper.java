/*
 * Singleton open helper for the database named by the @DatabaseInfo string. When that database is
 * first created, it runs DaoMaster's schema creation and then adds the user table.
 */
package com.mivavik.nursingprep.data.db;

import android.content.Context;

import com.mivavik.nursingprep.data.db.model.DaoMaster;
import com.mivavik.nursingprep.di.ApplicationContext;
import com.mivavik.nursingprep.di.DatabaseInfo;

import org.greenrobot.greendao.database.Database;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {

    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String name) {
        super(context, name);
    }

    // The user table is this database's own; the asset databases never get it.
    @Override
    public void onCreate(Database db) {
        // The parent's table creation runs first, so the user table is added next to those tables.
        // IF NOT EXISTS makes the statement a no-op when the table is already there.
        super.onCreate(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + com.mivavik.nursingprep.data.db.model.User.TABLE + " (_id INTEGER PRIMARY KEY, NAME TEXT)");
    }
}
