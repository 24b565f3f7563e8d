/*
 * Builds the voice-changer home screen: it binds the fragment and its view model into the layout,
 * fills a horizontal list of transform items and a three-column grid of packages, and shows a
 * three-image banner. The view model reports back through onDataLoaded and onStateChanged, which
 * push packageList and transformList into those two adapters. Login and VIP result observers are
 * created lazily and attached to the lifecycle during onActivityCreated. checkOverlayPermission
 * chooses between an explanatory dialog, opening the overlay settings, or a login-and-VIP check,
 * using a flag kept in the app's private SharedPreferences.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.RecordDialogCallback
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.coroutine.CoroutineTask
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.module.wechatlogin.DialogButtonListener
import com.welsalia.common.util.AdOptionUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velnerel.vocalchanger.MyApplication
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.data.bean.VoiceTransformBean
import com.velnerel.vocalchanger.databinding.FragmentVoicetransformBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog
import com.velnerel.vocalchanger.module.dialog.TwoBtnDialog
import com.velnerel.vocalchanger.module.dialog.UseFloatAlertDialog
import com.velnerel.vocalchanger.utils.AutoLoginAndVipUtil
import com.rainy.dialog.bindDialog
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import logging.AppLogger
import util.StatusBarUtil

/**
 * Registers itself as the view model's ViewModelCallback in onActivityCreated, so both list
 * adapters are refreshed from the view model's LiveData values rather than from passed arguments.
 */
class VoiceTransformerFragment :
    MYBaseFragment<FragmentVoicetransformBinding, VoiceTransformerViewModel>(),
    VoiceTransformerViewModel.ViewModelCallback {

    override fun shouldFitSystemWindows(): Boolean = false

    companion object {
        /**
         * Storage read/write and audio recording permissions, exposed to Java callers as a plain
         * static field.
         */
        @JvmField
        val REQUIRED_PERMISSIONS = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"
        )

        /**
         * Shows a cancelable RecordAudioDialog on the activity's fragment manager, tagged with its
         * class name. The callback is assigned after show(), which only commits a fragment
         * transaction, so it is in place before the user can interact with the dialog.
         */
        @JvmStatic
        fun showRecordDialog(fragment: VoiceTransformerFragment) = with(fragment) {
            runAction("voice_change", NoOpAction)
            val dialog = RecordAudioDialog()
            dialog.arguments = Bundle()
            dialog.cancelable = true
            dialog.show(
                this@with.requireActivity().supportFragmentManager,
                RecordAudioDialog::class.java.name
            )
            dialog.callback = RecordDialogCallback(this@with, dialog)
        }
    }

    /**
     * Koin builds the view model on first access to value and hands it the fragment's arguments,
     * which may be null.
     */
    val viewModelLazy: Lazy<VoiceTransformerViewModel> = viewModel { parametersOf(arguments) }

    override fun getViewModel(): VoiceTransformerViewModel = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtil.setTransparent(activity)
        StatusBarUtil.setLightMode(activity)

        // Setting lifecycleOwner lets LiveData bound in the layout update the views; page and
        // viewModel are the layout's own variables.
        mViewBinding.apply {
            lifecycleOwner = this@VoiceTransformerFragment
            page = this@VoiceTransformerFragment
            viewModel = this@VoiceTransformerFragment.getViewModel()
        }
        // Reading value here creates both observers, and their initializers call
        // requireActivity(), so this must run only once the fragment is attached.
        lifecycle.addObserver(loginObserver.value)
        lifecycle.addObserver(vipObserver.value)

        // Only when the ad option keyed "dialog_inter_home" is on does this mark the agreement
        // state true and show the full-width home dialog.
        if (AdOptionUtil.isAdEnabled("dialog_inter_home")) {
            MyApplication.agreementState.value = true
            bindDialog {
                setLayoutId(R.layout.dialog_home)
                setWidthScale(1.0f)
                action = HomeDialogBinder
            }.show(this)
        }

        // The listener must be set before loadPackages() below, or onDataLoaded() and onStateChanged()
        // would not reach this fragment.
        getViewModel().listener = this

        // Horizontal list of transform items; its contents arrive later through onStateChanged.
        mViewBinding.itemTitle.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.itemTitle.adapter =
            object : CommonAdapter<VoiceTransformBean>(
                19, 0, 0, 476,
                ListHelper.getSimpleItemCallback(),
                VoiceTransformItemClickListener(this@VoiceTransformerFragment),
                null, null, null
            ) {
                override fun getItemLayoutId(): Int = R.layout.item_voice_type
            }

        // This single holder is shared by PackageClickListener across all clicks, so the count of
        // package clicks survives between clicks for as long as this adapter lives.
        val clickCount = Ref.IntRef()
        // Three-column grid of packages, filled by onDataLoaded.
        mViewBinding.itemSource.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.itemSource.adapter =
            object : CommonAdapter<VPackageBean>(
                19, 0, 0, 476,
                ListHelper.getSimpleItemCallback(),
                PackageClickListener(clickCount, this@VoiceTransformerFragment),
                null, null, null
            ) {
                override fun getItemLayoutId(): Int = R.layout.item_voice_source
            }

        // The bitmaps must be in the list before the banner adapter is built. The lazy adapter
        // wraps this same list object, so whatever it holds on first access is what the banner
        // shows. A view made again runs this again, so the list starts empty each time.
        bannerBitmaps.clear()
        bannerBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.img_banner1))
        bannerBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.img_banner2))
        bannerBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.img_banner3))

        // This is the first read of bannerAdapter, which creates the adapter over bannerBitmaps.
        // A kept view's banner already has it, and setting it twice throws.
        if (mViewBinding.banner.adapter == null) mViewBinding.banner.setAdapter(bannerAdapter.value)

        // 执行请求并处理成功与失败结果
        val model = getViewModel()
        // The request task gets its success and error handlers attached right after it is started.
        // loadPackages() is a separate load.
        val task = model.execute { PageFetcher(model)() }
        // The success handler gets the model and the result; errors go to a separate handler, so a
        // failed request does not touch the lists here.
        task.onSuccess { PageDataApplier(model, 0)(this, it) }
        task.onError { EmptySuspendAction()(this, it) }
        getViewModel().loadPackages()
    }

    /**
     * 悬浮窗权限判断
     */
    fun checkOverlayPermission() {
        // When overlay permission is already granted, the else branch skips every dialog and goes
        // straight to the login and VIP check with FloatWindowToggle.
        if (!Settings.canDrawOverlays(requireContext())) {
            val context = requireContext()
            val sharedPreferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            // A false flag means the user has not yet chosen to open the settings, so the
            // explanatory dialog is shown first; once true, later calls jump straight to the
            // settings.
            if (!sharedPreferences.getBoolean("sp_window_float_flag", false)) {
                val dialog = UseFloatAlertDialog()
                dialog.arguments = Bundle()
                dialog.horizontalMarginDp = 25
                // Not cancelable, so the user must pick open or cancel and one of the two listener
                // methods always runs.
                dialog.cancelable = false
                dialog.show(childFragmentManager, UseFloatAlertDialog::class.java.name)
                dialog.alertListener = object : UseFloatAlertDialog.FloatAlertListener {
                    // Storing the flag before leaving for the settings means the next call without
                    // permission skips this dialog.
                    override fun open() {
                        // 设置数值为true
                        sharedPreferences.edit().putBoolean("sp_window_float_flag", true).apply()
                        com.google.gson.internal.OverlaySettings.open(requireActivity())
                    }

                    // Cancelling does not store the flag, so this same dialog appears again on the
                    // next call; a second two-button dialog offers to open it now.
                    override fun cancel() {
                        val twoBtnDialog = TwoBtnDialog.newInstance(
                            "提示",
                            "您后续可以在主页右上方，开启录屏悬浮窗",
                            "暂不开启",
                            "现在开启"
                        )
                        twoBtnDialog.horizontalMarginDp = 25
                        twoBtnDialog.cancelable = false
                        twoBtnDialog.show(childFragmentManager, TwoBtnDialog::class.java.name)
                        twoBtnDialog.clickListener =
                            DialogButtonListener(1, twoBtnDialog, this@VoiceTransformerFragment)
                    }
                }
            } else {
                // 设置数值为true
                sharedPreferences.edit().putBoolean("sp_window_float_flag", true).apply()
                // Writing true again here changes nothing, because this branch is only reached
                // when the flag is already true.
                com.google.gson.internal.OverlaySettings.open(requireActivity())
            }
        } else AutoLoginAndVipUtil.checkLoginAndVip(
            requireActivity(),
            FloatWindowToggle(this@VoiceTransformerFragment)
        )
    }

    /**
     * The cast relies on itemSource having been given the VPackageBean adapter in
     * onActivityCreated; the grid is replaced with whatever packageList holds at call time.
     */
    override fun onDataLoaded() {
        val adapter = mViewBinding.itemSource.adapter as CommonAdapter<VPackageBean>
        adapter.submitList(getViewModel().packageList.value)

        AppLogger.debug("${getViewModel().packageList.value}")
    }

    /**
     * Same pattern as onDataLoaded, but for the horizontal transform list and transformList.
     */
    override fun onStateChanged() {
        val adapter = mViewBinding.itemTitle.adapter as CommonAdapter<VoiceTransformBean>
        adapter.submitList(getViewModel().transformList.value)
    }

    /**
     * Runs on every resume, so a login or VIP change made on another screen is reflected when the
     * user returns.
     */
    override fun onResume() {
        getViewModel().user.value = AhzyUserUtil.getUser(requireActivity())
        super.onResume()
    }

    /**
     * Holds the three decoded banner bitmaps; the lazy banner adapter reads this same list object
     * instead of a copy.
     */
    val bannerBitmaps = ArrayList<Bitmap>()
    /**
     * Built once per fragment instance on first read, which happens in onActivityCreated after the
     * bitmaps are added.
     */
    val bannerAdapter: Lazy<BannerImageAdapter<Bitmap>> = lazy {
        object : BannerImageAdapter<Bitmap>(bannerBitmaps) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Bitmap,
                position: Int,
                size: Int
            ) {
                // Each bitmap is drawn into the holder's image view with 30-pixel rounded corners;
                // the two apply calls merge their options into one request.
                Glide.with(holder.itemView)
                    .load(data)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(RequestOptions().transform(RoundedCorners(30)))
                    .into(holder.imageView)
            }
        }
    }

    /**
     * Lazy so that requireActivity() is not called while the fragment is being constructed, before
     * it has an activity.
     */
    val loginObserver: Lazy<AhzyLoginActivity.LoginResultLauncherLifecycleObserver> = lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val vipObserver: Lazy<AhzyVipFragment.VipResultLauncherLifecycleObserver> = lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(
            requireActivity().activityResultRegistry
        )
    }
}
