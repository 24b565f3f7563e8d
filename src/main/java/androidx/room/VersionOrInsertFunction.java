/*
 * Turns a kind code into one SQLite call: kind 0 reads a database's schema version as an Integer,
 * and other kinds execute an insert statement and return its row id as a Long.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VersionOrInsertFunction implements Function {
    // selects which operation apply() performs
    public final int kind;

    public VersionOrInsertFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            // obj must be a SupportSQLiteStatement here; executeInsert gives -1 when no row was
            // inserted.
            default:
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
        }
    }
}
