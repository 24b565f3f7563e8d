/*
 * Resolves a dialog, a fragment or a context to a Context and shows a short toast from it.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.rainy.dialog.BaseDialog

/**
 * Short toasts from a Fragment, a dialog or a Context. A dialog's toast uses the application
 * context it kept, so it still shows after the dialog is dismissed.
 */
object ToastUtils {

    @JvmStatic
    fun show(target: Any, msg: CharSequence?) {
        // Any other target must be a Context, or the cast throws; requireContext throws for a
        // detached fragment.
        val context = when (target) {
            is BaseDialog -> target.appContext!!
            is Fragment -> target.requireContext()
            else -> target as Context
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
