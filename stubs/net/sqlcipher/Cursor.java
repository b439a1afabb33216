// Stand-in for SQLCipher's Cursor type (stubs/): an Android Cursor, as greenDAO's EncryptedDatabase returns it.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
