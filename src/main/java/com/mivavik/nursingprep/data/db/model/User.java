package com.mivavik.nursingprep.data.db.model;

/**
 * A row of the local user table that AppDbHelper keeps.
 */
public class User {

    /**
     * Both DbOpenHelper and AppDbHelper use this name in SQL. Renaming it points queries at a
     * table that existing databases do not have.
     */
    public static final String TABLE = "USER";

    private Long id;
    private String name;

    public User(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
