/*
 * Callers set bundle, flags and requestCode, then call startActivity with a target class. The
 * class decides the intent: a Fragment subclass is wrapped in a FragmentContainActivity intent
 * that carries the class name, and any other class becomes the intent's component. Whether a
 * result is requested depends on both requestCode and the kind of from.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.fragment.FragmentContainActivity

/**
 * Starts a page from [from] (an Activity or a Fragment; any other Context starts without a
 * result). An Activity class is started directly; a Fragment class is shown by
 * [FragmentContainActivity]. [bundle] goes along as the intent's extras.
 */
class ActivityLauncher(private val from: Any) {

    var bundle: Bundle? = null

    var flags: Int = 0

    /** When not -1, the page is started for a result with this code. */
    var requestCode: Int = -1

    fun putExtras(key: String, value: List<String>) {
        (bundle ?: Bundle().also { bundle = it }).putStringArrayList(key, ArrayList(value))
    }

    fun startActivity(clazz: Class<*>, options: Bundle? = null) {
        // A from that is neither a Fragment nor a Context makes this cast throw.
        val context = if (from is Fragment) from.requireContext() else from as Context
        val intent = if (Fragment::class.java.isAssignableFrom(clazz)) {
            Intent(context, FragmentContainActivity::class.java)
                .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, clazz.name)
        } else {
            Intent(context, clazz)
        }
        bundle?.let { intent.putExtras(it) }
        intent.addFlags(flags)
        when {
            // A requestCode from a plain Context that is not an Activity has no effect; the page
            // starts without a result.
            from is Fragment && requestCode != -1 -> from.startActivityForResult(intent, requestCode, options)
            from is Activity && requestCode != -1 -> from.startActivityForResult(intent, requestCode, options)
            else -> context.startActivity(intent, options)
        }
    }

    companion object {
        @JvmStatic
        fun startFragment(launcher: ActivityLauncher, fragmentClass: Class<out Fragment>) {
            launcher.startActivity(fragmentClass)
        }
    }
}
