/*
 * Contract for the user table: an insert that emits the new row id and a read that emits every
 * user.
 */
package com.mivavik.nursingprep.data.db;

import com.mivavik.nursingprep.data.db.model.User;

import java.util.List;

import io.reactivex.Observable;

public interface DbHelper {

    Observable<Long> insertUser(final User user);

    Observable<List<User>> getAllUsers();
}
