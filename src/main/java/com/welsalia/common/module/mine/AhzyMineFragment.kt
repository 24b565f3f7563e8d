/*
 * Base for the mine page. When the view is created it writes the installed version name into
 * tvVersion, and on every resume it asks the page's view model to re-read the stored user, so
 * observers of oUser see the current state. A subclass can swap in its own view model through
 * getPageViewModel and can start coroutines tied to the fragment through launch.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velnerel.vocalchanger.databinding.FragmentMineBinding
import com.welsalia.base.arch.fragment.BaseVMFragment
import com.welsalia.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * The mine page on the fragment_mine layout: shows the app's version and re-reads the user each
 * time it comes back, so a login or a VIP change made elsewhere shows.
 */
abstract class AhzyMineFragment : BaseVMFragment<FragmentMineBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * Casts the base class's view model, so a subclass whose view model is not an
     * AhzyMineViewModel must override this or the cast throws.
     */
    open fun getPageViewModel(): AhzyMineViewModel = getViewModel() as AhzyMineViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // A versionName of 1.2.0 is shown as "V1.2.0".
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        mViewBinding.tvVersion.text = "V$versionName"
    }

    override fun onResume() {
        super.onResume()
        getPageViewModel().refreshUser()
    }

    /**
     * Coroutines started here belong to the fragment's lifecycle scope, not the view's, and are
     * cancelled with the fragment.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    /** Runs when the server reported a newer version. */
    open suspend fun checkUpdate() {
        ToastUtils.show(this, "发现新版本，请前往应用市场更新")
    }
}
