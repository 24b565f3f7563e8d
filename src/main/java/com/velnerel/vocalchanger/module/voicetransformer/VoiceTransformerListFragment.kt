package com.velnerel.vocalchanger.module.voicetransformer

import android.os.Bundle
import android.view.View

import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.LoginHelper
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

import org.koin.android.viewmodel.ext.android.viewModel

class VoiceTransformerListFragment : MYBaseListFragment(), VoiceTransformerListViewModel.PackageListCallback {
    private val pageAdapter = a1.a_2.o(this, R.layout.item_voice_package)
    private val mViewModel: VoiceTransformerListViewModel by viewModel { v7.b_2.a(arguments) }

    override fun getPageAdapter() = pageAdapter

    override fun getViewModel(): VoiceTransformerListViewModel = mViewModel

    /**
     * i selects the toast (1 means collected), and only the item at index i2 has its collectFlag
     * flipped and redrawn.
     */
    override fun onPageUpdate(i: Int, i2: Int) {
        for ((i3, t) in getPageAdapter().currentList.withIndex()) {
            val voiceBean = t as VoiceBean
            if (i3 == i2) {
                // A null collectFlag counts as not collected, so it flips to true.
                voiceBean.collectFlag = voiceBean.collectFlag != true
            }
        }
        getPageAdapter().notifyItemChanged(i2)
        if (i == 1) {
            k.d_2.d(this, "已收藏该语音~")
        } else {
            k.d_2.d(this, "已取消收藏该语音~")
        }
        x6.c.b().e(d5.a_2())
    }

    override fun onCollected(i: Int) {
        // A null value counts as not collected, so it becomes true.
        getViewModel().packageCollected.value = getViewModel().packageCollected.value != true
        if (i == 1) {
            k.d_2.d(this, "已收藏该语音包~")
        } else {
            k.d_2.d(this, "已取消收藏该语音包~")
        }
        x6.c.b().e(d5.a_2())
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        u5.g_2.f(activity)
        u5.g_2.e(activity)
        // The listener must be set before loading, because load and error results reach this
        // fragment through it.
        getViewModel().listener = this
        (getBinding() as FragmentTransformerListBinding).setLifecycleOwner(this)
        (getBinding() as FragmentTransformerListBinding).setPage(this)
        (getBinding() as FragmentTransformerListBinding).setViewModel(getViewModel())
        (getBinding() as FragmentTransformerListBinding).layoutCont.setPadding(0, u5.b_2.a(requireContext(), 30), 0, 0)
        getViewModel().initData()
        val model = getViewModel()
        // Without a voice package nothing is loaded, and the error is shown through the listener
        // set above.
        if (model.voicePackage != null) {
            val coroutine = model.load(VoiceListLoader(model))
            coroutine.onSuccess(ApplyBooleanState(model))
            coroutine.onError(ErrorLogger())
            return
        }
        val packageListCallback = model.listener
        if (packageListCallback != null) {
            packageListCallback.onError("数据发生错误，请重新尝试!")
        }
    }

    override fun onItemClick(view: View, view2: View, obj: Any?, i: Int) {
        val voiceBean= obj as VoiceBean
        val id = view2.id
        if (id == R.id.layout_collect) {
            // A user who is not logged in is sent to login, and the collection state stays
            // unchanged.
            if (LoginHelper.getLoginUser(requireActivity()) == null) {
                UserLoginActivity.Companion.start(this)
            } else if (voiceBean.collectFlag== true) {
                val model = getViewModel()
                val coroutine = model.execute(CancelCollectTask(model, voiceBean.id))
                coroutine.onSuccess(CancelCollectSuccess(model, i))
                coroutine.onError(CancelCollectError(model))
            } else {
                val model = getViewModel()
                val coroutine = model.execute(CollectTask(model, voiceBean.id))
                coroutine.onSuccess(CollectSuccess(model, i))
                coroutine.onError(CollectError(model))
            }
        } else if (id == R.id.tv_play) {
            // Only a vipStatus of exactly false plays at once; true or null goes through the login
            // and VIP check first.
            if (voiceBean.vipStatus== false) {
                AudioPlayer.play(voiceBean.url, PlayListener(i, this))
            } else {
                AutoLoginAndVipUtil.checkLoginAndVip(requireActivity(), VipPlayCallback(this, voiceBean, i))
            }
        } else if (id == R.id.tv_share) {
            // Playback stops before the share dialog opens.
            AudioPlayer.stop()
            val shareVoiceDialog = ShareVoiceDialog.newInstance()
            shareVoiceDialog.a0 = (true)
            shareVoiceDialog.c0 = (R.style.Theme_Dialog_Dim_Touch_Outside)
            shareVoiceDialog.d0 = (false)
            shareVoiceDialog.show(getChildFragmentManager(), ShareVoiceDialog::class.java.getName())
            shareVoiceDialog.optionListener = (DelayOptionClickListener(this, voiceBean, shareVoiceDialog, 1))
        }
    }

    override fun onDestroy() {
        // Playback is stopped here so audio does not outlive the fragment.
        AudioPlayer.stop()
        super.onDestroy()
    }

    fun showDelayedDialog(voiceBean: VoiceBean, i: Int) {
        val setDelayedDialog = SetDelayedDialog.newInstance()
        setDelayedDialog.a0 = (true)
        setDelayedDialog.c0 = (R.style.Theme_Dialog_Dim_Touch_Outside)
        setDelayedDialog.d0 = (false)
        setDelayedDialog.show(getChildFragmentManager(), SetDelayedDialog::class.java.getName())
        setDelayedDialog.confirmListener = (DelayedDialogCallback(this, voiceBean, i, setDelayedDialog))
    }

    override fun showMessage(str: String) {
        k.d_2.d(this, str)
    }

    override fun onError(str: String) {
        k.d_2.d(this, str)
    }

    companion object {
        fun start(myBaseFragment: MYBaseFragment<*>, bundle: Bundle) {
            val launcher = ActivityLauncher(myBaseFragment)
            launcher.bundle = bundle
            launcher.start(VoiceTransformerListFragment::class.java)
        }

        // 先写入临时文件，完成后重命名为目标文件，再按类型处理
        suspend fun saveFile(voiceTransformerListFragment: VoiceTransformerListFragment, i: Int, response: ResponseBody, str: String, progressCallback: (Long, Long) -> Unit) {
            // The body is copied in 2048-byte chunks.
            val bArr = ByteArray(2048)
            var read: Int
            var total = 0L
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                f8.a_2.a.a("saveFile: body content length: %s", response.contentLength())
                inputStream = response.byteStream()
                // The download goes to the target path plus ".tmp", so "/c/a.mp3" is written as
                // "/c/a.mp3.tmp" first.
                val file = File("$str.tmp")
                // Any leftover temp file from an earlier attempt is removed, so the copy starts
                // empty.
                file.delete()
                file.createNewFile()
                fileOutputStream = FileOutputStream(file)
                while (true) {
                    read = inputStream.read(bArr)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(bArr, 0, read)
                    total = total + read.toLong()
                    // After each chunk, progress is reported on the main thread as (contentLength,
                    // bytes so far). OkHttp gives -1 as the length when it is unknown.
                    withContext(Dispatchers.Main) { progressCallback(response.contentLength(), total) }
                }
                fileOutputStream.flush()
                // The rename happens only after a full write, so the target path never holds a
                // partial file. If the rename fails, the type handling is skipped.
                if (!file.renameTo(File(str))) {
                    f8.a_2.a.b("saveFile: rename fail")
                } else if (i == 1) {
                    a1.i_2.e(voiceTransformerListFragment.activity, str)
                } else if (i == 2) {
                    a1.i_2.f(voiceTransformerListFragment.activity, str)
                }
                closeStreams(inputStream, fileOutputStream)
            } catch (e: FileNotFoundException) {
                f8.a_2.a.b("saveFile: FileNotFoundException ")
                closeStreams(inputStream, fileOutputStream)
            } catch (e2: Exception) {
                f8.a_2.a.b("saveFile: IOException " + e2.message)
                closeStreams(inputStream, fileOutputStream)
            } catch (e3: Throwable) {
                // Only throwables that are not Exceptions get here, and they are rethrown after
                // closing.
                closeStreams(inputStream, fileOutputStream)
                throw e3
            }
        }

        private fun closeStreams(inputStream: InputStream?, fileOutputStream: FileOutputStream?) {
            // Close failures are only logged and never thrown.
            try {
                inputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                f8.a_2.a.b("close stream fail IOException " + e.message)
            } catch (e2: Exception) {
                f8.a_2.a.b("close stream fail " + e2.message)
            }
        }
    }
}
