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
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g((String) target, (SupportSQLiteDatabase) obj);
            // Any kind but 0 lands here, so target must then be a RoomDatabase.
            default:
                return RoomDatabase.b((RoomDatabase) target, (SupportSQLiteDatabase) obj);
        }
    }
}
