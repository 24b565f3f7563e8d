/*
 * Shows the voices of one voice package in a paged list, with collecting of single voices and of
 * the whole package, playback, and sharing. onActivityCreated registers the fragment as the
 * ViewModel's listener before loading, so load errors and collect results come back through
 * PackageListCallback. onPageUpdate and onCollected then flip local collect state, show a toast
 * and post a RefreshEvent. The companion opens the share and delay dialogs that lead to saving or
 * sharing a voice. It also provides saveFile, which streams a download to disk and then saves or
 * shares it by type.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.AhzyUserUtil
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.databinding.FragmentTransformerListBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import com.velnerel.vocalchanger.module.base.MYBaseListFragment
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog
import com.velnerel.vocalchanger.module.dialog.ShareVoiceDialog
import com.velnerel.vocalchanger.module.login.UserLoginActivity
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.DelayOptionClickListener
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.velnerel.vocalchanger.utils.AutoLoginAndVipUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.greenrobot.eventbus.EventBus
import event.RefreshEvent
import helper.AdapterFactory
import helper.FileActionHelper
import logging.AppLogger
import toast.ToastUtils
import util.DensityUtil
import util.StatusBarUtil

class VoiceTransformerListFragment : MYBaseListFragment<FragmentTransformerListBinding, VoiceTransformerListViewModel, VoiceBean>(), VoiceTransformerListViewModel.PackageListCallback {
    /**
     * Built when the fragment is constructed, with this fragment passed to the factory.
     */
    private val pageAdapter = AdapterFactory.createAdapter(this, R.layout.item_single_voice)
    /**
     * Resolved lazily through Koin, with the fragment arguments as its parameters.
     */
    private val mViewModel: VoiceTransformerListViewModel by viewModel { parametersOf(arguments) }

    override fun getPageAdapter() = pageAdapter

    override fun getViewModel(): VoiceTransformerListViewModel = mViewModel

    /**
     * collected selects the toast (1 means collected), and only the item at position has its
     * collectFlag flipped and redrawn.
     */
    override fun onPageUpdate(collected: Int, position: Int) {
        // The test "!= true" makes a null collectFlag become true, the same as false.
        for ((index, voiceBean) in getPageAdapter().currentList.withIndex()) {
            if (index == position) {
                voiceBean.collectFlag = voiceBean.collectFlag != true
            }
        }
        getPageAdapter().notifyItemChanged(position)
        if (collected == 1) {
            ToastUtils.show(this, "已收藏该语音~")
        } else {
            ToastUtils.show(this, "已取消收藏该语音~")
        }
        // Posted after every toggle so that any EventBus subscriber can reload its data.
        EventBus.getDefault().post(RefreshEvent())
    }

    override fun onCollected(count: Int) {
        // Toggles rather than sets: a null value becomes true. Only a count of 1 shows the
        // "collected" toast.
        getViewModel().packageCollected.value = getViewModel().packageCollected.value != true
        if (count == 1) {
            ToastUtils.show(this, "已收藏该语音包~")
        } else {
            ToastUtils.show(this, "已取消收藏该语音包~")
        }
        EventBus.getDefault().post(RefreshEvent())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(activity)
        StatusBarUtil.setLightMode(activity)
        // Must come before initData and the load below, because both the error branch and the
        // collect callbacks go through this listener.
        getViewModel().listener = this
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(getViewModel())
        // Adds a 30dp top padding, converted to pixels for this screen.
        mViewBinding.layoutCont.setPadding(0, DensityUtil.dp2px(requireContext(), 30), 0, 0)
        val collectView = mViewBinding.root.findViewById<TextView>(R.id.tv_collect_package)
        // Tied to the view lifecycle; a null value shows the uncollected label.
        getViewModel().packageCollected.observe(viewLifecycleOwner) { collectView.text = if (it == true) "已收藏" else "收藏" }
        collectView.setOnClickListener { togglePackageCollect() }
        getViewModel().initData()
        val model = getViewModel()
        // With a package, its voice list is loaded asynchronously. Without one, the error goes to
        // the listener, which is this fragment, so it appears as a toast.
        if (model.voicePackage != null) {
            val coroutine = model.execute { VoiceListLoader(model)() }
            coroutine.onSuccess { ApplyBooleanState(model)(this, it) }
            coroutine.onError { ErrorLogger()(this, it) }
            return
        }
        val packageListCallback = model.listener
        if (packageListCallback != null) {
            packageListCallback.onError("数据发生错误，请重新尝试!")
        }
    }

    /** Collects the package, or cancels its collection; without a logged-in user opens the login. */
    fun togglePackageCollect() {
        val model = getViewModel()
        // Without a package id the click is ignored.
        val id = model.voicePackage?.id ?: return
        // A user who is not logged in is sent to login, and no request is made.
        if (AhzyUserUtil.getUser(requireActivity()) == null) {
            UserLoginActivity.launch(this)
        } else if (model.packageCollected.value == true) {
            // onCollected(0) runs only when the cancel call returns true.
            model.execute { model.mainApi.cancelCollectPackage(id) }.onSuccess { if (it) onCollected(0) }
        } else {
            model.execute { model.mainApi.collectPackage(id) }.onSuccess { CollectResultHandler(model).handle(it) }
        }
    }

    /**
     * Dispatches by the id of the clicked child view: collect toggle, play, or share.
     */
    override fun onItemChildClick(itemView: View, view: View, voiceBean: VoiceBean, position: Int) {
        val id = view.id
        if (id == R.id.layout_collect) {
            if (AhzyUserUtil.getUser(requireActivity()) == null) {
                UserLoginActivity.launch(this)
            } else if (voiceBean.collectFlag== true) {
                val model = getViewModel()
                val coroutine = model.execute(CancelCollectTask(model.mainApi, voiceBean.id))
                coroutine.onSuccess(CancelCollectSuccess(model, position))
                coroutine.onError { CancelCollectError(model)(this, it) }
            } else {
                val model = getViewModel()
                val coroutine = model.execute(CollectTask(model, voiceBean.id))
                coroutine.onSuccess(CollectSuccess(model, position))
                coroutine.onError { CollectError(model).handle(it) }
            }
        } else if (id == R.id.tv_play) {
            // Only a vipStatus of exactly false plays at once. A true or null status first goes
            // through the login and VIP check.
            if (voiceBean.vipStatus== false) {
                AudioPlayer.play(voiceBean.url, PlayListener(position, this))
            } else {
                AutoLoginAndVipUtil.checkLoginAndVip(requireActivity(), VipPlayCallback(this, voiceBean, position))
            }
        } else if (id == R.id.tv_share) {
            showShareDialog(this, voiceBean)
        }
    }

    override fun onDestroy() {
        // Stops any playback started from this list before the fragment goes away.
        AudioPlayer.stop()
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        ToastUtils.show(this, message)
    }

    override fun onError(message: String) {
        ToastUtils.show(this, message)
    }

    companion object {
        /** The share dialog of a voice row, on this list and on the collected voices. */
        fun showShareDialog(fragment: MYBaseListFragment<*, *, VoiceBean>, voiceBean: VoiceBean) {
            // Stops playback so that the dialog does not open over a playing voice.
            AudioPlayer.stop()
            val shareVoiceDialog = ShareVoiceDialog.newInstance()
            shareVoiceDialog.showBottom = true
            shareVoiceDialog.animationRes = R.style.Theme_Dialog_Dim_Touch_Outside
            shareVoiceDialog.cancelable = false
            shareVoiceDialog.show(fragment.childFragmentManager, ShareVoiceDialog::class.java.name)
            // The listener is attached after show(), with type 1 passed to it.
            shareVoiceDialog.clickListener = DelayOptionClickListener(fragment, voiceBean, shareVoiceDialog, 1)
        }

        fun showDelayDialog(fragment: Fragment, voiceBean: VoiceBean, type: Int) {
            val setDelayedDialog = SetDelayedDialog.newInstance()
            setDelayedDialog.showBottom = true
            setDelayedDialog.animationRes = R.style.Theme_Dialog_Dim_Touch_Outside
            setDelayedDialog.cancelable = false
            setDelayedDialog.show(fragment.childFragmentManager, SetDelayedDialog::class.java.name)
            // The selection callback receives the type, which later decides between saving and
            // sharing.
            setDelayedDialog.selectionListener = DelayedDialogCallback(fragment, voiceBean, type, setDelayedDialog)
        }

        /**
         * Opens this fragment class through ActivityLauncher, carrying the given bundle.
         */
        fun start(myBaseFragment: MYBaseFragment<*, *>, bundle: Bundle) {
            val launcher = ActivityLauncher(myBaseFragment)
            launcher.bundle = bundle
            launcher.startActivity(VoiceTransformerListFragment::class.java)
        }

        // 先写入临时文件，完成后重命名为目标文件，再按类型处理
        suspend fun saveFile(fragment: Fragment, type: Int, response: ResponseBody, path: String, progressCallback: (Long, Long) -> Unit) {
            // The body is copied in chunks of at most 2048 bytes per read.
            val buffer = ByteArray(2048)
            var read: Int
            var total = 0L
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                AppLogger.debug("saveFile: body content length: %s", response.contentLength())
                inputStream = response.byteStream()
                val file = File("$path.tmp")
                // Any leftover temporary file from an earlier attempt is deleted before writing
                // starts.
                file.delete()
                file.createNewFile()
                fileOutputStream = FileOutputStream(file)
                while (true) {
                    read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                    total = total + read.toLong()
                    // Progress is reported on the Main dispatcher after every chunk. Example: a
                    // 5000-byte body read as 2048, 2048 and 904 bytes reports totals of 2048, 4096
                    // and 5000. Content length is -1 when the server does not send one.
                    withContext(Dispatchers.Main) { progressCallback(response.contentLength(), total) }
                }
                fileOutputStream.flush()
                // If the rename fails, neither save nor share runs, and the ".tmp" file stays on
                // disk.
                if (!file.renameTo(File(path))) {
                    AppLogger.debug("saveFile: rename fail")
                } else if (type == 1) {
                    FileActionHelper.saveAudio(fragment.activity, path)
                } else if (type == 2) {
                    FileActionHelper.shareAudio(fragment.activity, path)
                }
                closeStreams(inputStream, fileOutputStream)
            } catch (e: FileNotFoundException) {
                AppLogger.debug("saveFile: FileNotFoundException ")
                closeStreams(inputStream, fileOutputStream)
            } catch (e: Exception) {
                AppLogger.debug("saveFile: IOException " + e.message)
                closeStreams(inputStream, fileOutputStream)
            } catch (e: Throwable) {
                closeStreams(inputStream, fileOutputStream)
                throw e
            }
        }

        /**
         * Errors while closing are only logged, so the caller never sees them.
         */
        private fun closeStreams(inputStream: InputStream?, fileOutputStream: FileOutputStream?) {
            try {
                inputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                AppLogger.debug("close stream fail IOException " + e.message)
            } catch (e: Exception) {
                AppLogger.debug("close stream fail " + e.message)
            }
        }
    }
}
