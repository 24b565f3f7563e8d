/*
 * Gates a caller's action behind login and then VIP status, using a shared fragment with no layout
 * to hold the activity-result observers. checkLoginAndVip stores the whole check as
 * CheckLoginAndVipFragment.pendingAction and then attaches the shared fragment. In
 * onActivityCreated the fragment adds its login and VIP observers to its lifecycle, then runs that
 * action. The action starts login; on success it checks VIP status and either calls onSuccess or
 * opens the VIP screen, whose result returns through the VIP observer's callbacks. Once the login
 * step ends either way, the fragment removes itself.
 */
package com.velnerel.vocalchanger.utils

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AuditUtil
import com.velnerel.vocalchanger.module.vip.VipFragment
import logging.AppLogger
import toast.ToastUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AutoLoginAndVipUtil {

    fun checkLoginAndVip(
        activity: FragmentActivity,
        onSuccess: () -> Unit
    ) {
        val loginToastMsg: String? = null
        val vipToastMsg: String? = null
        // Because this stays false, both audit tests below reduce to AuditUtil.isAuditing(), and
        // while auditing, login and VIP are skipped and onSuccess runs at once.
        val validInAuditing = false
        val onFail: ((checkLoginAndVipFailType: CheckLoginAndVipFailType) -> Unit)? = null

        // Set before the fragment is attached because onActivityCreated reads it; it is a single
        // shared var, so a later call overwrites an earlier request.
        CheckLoginAndVipFragment.pendingAction = {
            val fragment = CheckLoginAndVipFragment.getInstance()
            val vipFragmentClazz = VipFragment::class.java

            val checkVip = {
                if (AuditUtil.isAuditing() && !validInAuditing) {
                    onSuccess()
                } else {
                    // onActivityCreated has already read both observers' .value before this action
                    // runs, so the observers exist by the time checkVip reads this one.
                    val mVipObserver = fragment.vipObserver.value
                    val context = fragment.requireContext()
                    val onFailVip = { onFail?.invoke(CheckLoginAndVipFailType.failOnVip) }
                    val onSuccessVip = {
                        onSuccess()
                    }

                    if (!AhzyUserUtil.isVip(context)) {
                        vipToastMsg?.let { ToastUtils.show(context, vipToastMsg) }
                        mVipObserver.run {
                            // A non-null mSuccessCallback means callbacks from an earlier launch
                            // are still stored, so no second VIP screen opens and this request is
                            // only logged.
                            if (mSuccessCallback == null) {
                                mSuccessCallback = onSuccessVip
                                mFailCallback = onFailVip
                                val intent = Intent(context, FragmentContainActivity::class.java)
                                // FragmentContainActivity receives the fragment to host as a class
                                // name under this extra; here that is VipFragment's fully
                                // qualified name.
                                intent.putExtra("INTENT_FRAGMENT_NAME", vipFragmentClazz.name)
                                mGetResultLauncher.launch(intent)
                            } else {
                                AppLogger.debug("please wait for the topup result")
                            }
                        }
                    } else {
                        onSuccessVip()
                    }
                }
            }

            if (AuditUtil.isAuditing() && !validInAuditing) {
                checkVip()
                fragment.removeSelf()
            } else {
                // The login observer carries the result back; either outcome ends with removeSelf,
                // and only success goes on to the VIP check.
                AhzyLoginActivity.Companion.startLogin(
                    mLoginObserver = fragment.loginObserver.value,
                    context = fragment.requireContext(),
                    loginToastMsg = loginToastMsg,
                    onFail = {
                        onFail?.invoke(CheckLoginAndVipFailType.failOnLogin)
                        fragment.removeSelf()
                    },
                    onSuccess = {
                        checkVip()
                        fragment.removeSelf()
                    }
                )
            }
        }

        val fragmentTag = CheckLoginAndVipFragment.fragmentTag
        // If a fragment with this tag is already attached, nothing here runs the newly stored
        // pendingAction.
        if (activity.supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            // commitNow attaches the fragment synchronously, so onActivityCreated and the pending
            // action can run before checkLoginAndVip returns, and AllowingStateLoss lets the
            // commit go through even after state is saved.
            activity.supportFragmentManager.beginTransaction().add(CheckLoginAndVipFragment.getInstance(), fragmentTag).commitNowAllowingStateLoss()
        }
    }

    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip
    }

    class CheckLoginAndVipFragment : Fragment() {

        /**
         * Lazy because requireActivity() throws until the fragment is attached; the first read
         * happens in onActivityCreated.
         */
        val loginObserver =
            lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

        val vipObserver =
            lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

        companion object {
            val fragmentTag: String = javaClass.simpleName

            private var instance: CheckLoginAndVipFragment? = null

            // Runs once the fragment's activity has been created
            var pendingAction: () -> Unit = {}

            /**
             * Creates the fragment on first call and keeps it until removeSelf clears instance, so
             * repeated checks share one object.
             */
            fun getInstance(): CheckLoginAndVipFragment {
                if (instance == null) {
                    instance = CheckLoginAndVipFragment()
                }
                return instance!!
            }
        }

        fun removeSelf() {
            if (instance != null && requireActivity().supportFragmentManager.findFragmentByTag(
                    fragmentTag
                ) != null
            ) {
                // Removal waits 200 ms on a main-thread scope, and instance is cleared only after
                // the remove commits, so until then getInstance returns this same fragment.
                MainScope().launch {
                    delay(200)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(getInstance())
                        .commitNowAllowingStateLoss()
                    instance = null
                }
            }
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

            // Both observers are created and added to this fragment's lifecycle before
            // pendingAction uses them.
            lifecycle.addObserver(loginObserver.value)
            lifecycle.addObserver(vipObserver.value)

            pendingAction()
        }
    }
}
