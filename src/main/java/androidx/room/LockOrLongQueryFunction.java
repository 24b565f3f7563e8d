/*
 * Maps a kind code to one SQLite call behind the Function interface: kind 0 asks whether the
 * current thread holds the database lock, and other kinds run a single-value long query.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LockOrLongQueryFunction implements Function {
    // selects which operation apply() performs
    public final int kind;

    public LockOrLongQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
            // Expects a SupportSQLiteStatement, so passing the database that kind 0 uses throws
            // ClassCastException.
            default:
                return Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
        }
    }
}
