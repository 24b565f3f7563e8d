package androidx.room;

import java.io.Closeable;

/**
 * kind 0 needs a QueryInterceptorDatabase and any other kind a QueryInterceptorStatement; the cast
 * fails otherwise.
 */
public final class CloseRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final Closeable target;

    public CloseRunnable(Closeable closeable, int kind) {
        this.kind = kind;
        this.target = closeable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Closeable closeable = this.target;
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.c((QueryInterceptorDatabase) closeable);
                return;
            default:
                QueryInterceptorStatement.e((QueryInterceptorStatement) closeable);
                return;
        }
    }
}
