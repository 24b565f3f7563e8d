package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Pairs the captured target, an SQL statement, with the database given to apply(); every kind
 * runs it.
 */
public final class CapturedDbFunction implements Function {
    // selects which operation apply() performs
    public final int kind;
    public final Object target;

    public CapturedDbFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The SQL in target runs on the database, through its public execSQL.
        ((SupportSQLiteDatabase) obj).execSQL((String) target);
        return null;
    }
}
