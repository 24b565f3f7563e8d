package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Pairs the captured target with the database given to apply(); kind decides what target is cast
 * to.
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
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 runs the SQL in target on the database, through its public execSQL.
        ((SupportSQLiteDatabase) obj).execSQL((String) target);
        return null;
    }
}
