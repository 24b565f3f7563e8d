/*
 * Exposes two SupportSQLiteDatabase queries as a Function: kind 0 reports whether a transaction is
 * open, and other kinds return the database's file path.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TransactionOrPathFunction implements Function {
    // selects which operation apply() performs
    public final int kind;

    public TransactionOrPathFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches cast obj to SupportSQLiteDatabase, so every kind accepts the same input
        // type.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
            default:
                return ((SupportSQLiteDatabase) obj).getPath();
        }
    }
}
