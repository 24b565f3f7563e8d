// Stands in for the Android support library (com.android.support, before androidx), which grantor 2.5
// is built against and which is not on the class path; an Android build maps it to androidx with
// Jetifier. Only the calls grantor makes, passed to androidx.
package android.support.v4.content;

import android.content.Context;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
