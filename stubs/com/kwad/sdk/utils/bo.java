// Stand-in for the Kuaishou ad SDK's thread utility (the ad SDK is not to be had here): the one
// call the app makes, running a task on the main thread.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class bo {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private bo() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
