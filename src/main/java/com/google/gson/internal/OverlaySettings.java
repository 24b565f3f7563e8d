/*
 * Starts the system screen for the draw-over-other-apps permission, passing this app's package as
 * a package: URI; it needs an Activity to start from.
 */
package com.google.gson.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system page where the user lets this app draw over other apps. */
public final class OverlaySettings {
    private OverlaySettings() {
    }

    public static void open(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.getPackageName())));
    }
}
