/*
 * The fragment overload forwards to the activity overload. That one checks the permissions first;
 * if any is missing, it shows a titled dialog with the caller's description, asks through
 * PermissionsUtil, and dismisses the dialog before calling onGranted or onDenied.
 */
package com.welsalia.permission

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil

/**
 * Runtime permissions through grantor. While the system asks, a notice tells the user what the
 * permissions are for.
 */
object PermissionHelper {

    fun requestPermissions(
        fragment: Fragment,
        permissions: List<String>,
        description: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit,
    ) = requestPermissions(fragment.requireActivity(), permissions, description, onDenied, onGranted)

    /** Runs [onGranted] at once when all [permissions] are held; else asks for them. */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        description: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit,
    ) {
        val array = permissions.toTypedArray()
        // Every permission must already be held to skip the request; holding two of three still
        // asks for all three.
        if (PermissionsUtil.hasPermission(activity, *array)) {
            onGranted()
            return
        }
        // Shown before the request, so the explanation is on screen while the system prompt is up.
        val notice = AlertDialog.Builder(activity)
            .setTitle("权限说明")
            .setMessage(description)
            .show()
        PermissionsUtil.requestPermission(activity, object : PermissionListener {
            override fun permissionGranted(permission: Array<out String>) {
                // The notice is dismissed before either callback runs, so it does not stay open
                // after the request.
                notice.dismiss()
                onGranted()
            }

            override fun permissionDenied(permission: Array<out String>) {
                notice.dismiss()
                onDenied()
            }
        }, *array)
    }
}
