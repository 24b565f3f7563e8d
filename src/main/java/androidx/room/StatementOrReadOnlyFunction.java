/*
 * Runs one of two SQLite operations through the Function interface: kind 0 executes a statement
 * and returns null, and any other kind reports whether a database is read-only.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementOrReadOnlyFunction implements Function {
    // selects which operation apply() performs
    public final int kind;

    public StatementOrReadOnlyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ((SupportSQLiteStatement) obj).execute();
                // Kind 0 always yields null, since execute() produces no value to return.
                return null;
            default:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
        }
    }
}
