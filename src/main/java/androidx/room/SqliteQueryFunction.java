package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One of two calls, chosen by kind; obj must be the type that kind casts to, or a
 * ClassCastException is thrown.
 */
public final class SqliteQueryFunction implements Function {
    // selects which operation apply() performs
    public final int kind;

    public SqliteQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
            // Every kind other than 1 ends here.
            default:
                return ((SupportSQLiteStatement) obj).simpleQueryForString();
        }
    }
}
