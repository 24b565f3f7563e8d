/*
 * Wraps one of two SQLite calls as a Function: kind 0 reads a database's maximum size, and every
 * other kind runs an update or delete statement and boxes its changed-row count.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DbSizeOrUpdateFunction implements Function {
    // selects which operation apply() performs
    public final int kind;

    public DbSizeOrUpdateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getMaximumSize();
            // Here obj must be a statement rather than a database, or the cast throws.
            default:
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
        }
    }
}
