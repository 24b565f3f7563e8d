package androidx.room;

/**
 * kind 0 needs a QueryInterceptorStatement and any other kind an InvalidationTracker, else run()
 * throws ClassCastException.
 */
public final class AutoCloseRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final Object target;

    public AutoCloseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                QueryInterceptorStatement.d((QueryInterceptorStatement) target);
                return;
            default:
                ((InvalidationTracker) target).onAutoCloseCallback();
                return;
        }
    }
}
