/*
 * Adapts a SupportSQLiteDatabase to the Function interface, returning either its list of attached
 * databases or the result of a contended-yield attempt, as fixed by kind.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AttachedDbsOrYieldFunction implements Function {
    // selects which operation apply() performs
    public final int kind;

    public AttachedDbsOrYieldFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind other than 0, negative or large, takes the yield branch.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            default:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
        }
    }
}
