/*
 * Binds one tone row to an AudioInfo, showing its image and title. A play icon swaps for a running
 * frame animation while the observed isPlay flag is true, and one click listener is shared by the
 * set button and both play views. setViewModel, setOnItemClickListener and changes of isPlay each
 * OR a bit into mDirtyFlags (4, 2 and 1, with 8 for a full invalidate) and request a rebind.
 * executeBindings takes and clears those bits under the lock and uses masks to touch only the
 * views whose inputs changed.
 */
package com.velnerel.vocalchanger.databinding

import android.graphics.drawable.AnimationDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.velnerel.vocalchanger.data.bean.AudioInfo
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import bindingadapter.ViewBindingAdapters

import bindingadapter.ClickBindingAdapter

/**
 * Six views are mapped; the base class receives the three it exposes, and 1 is its count of
 * observable slots.
 */
class ItemToneBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<out Any?>,
) : ItemToneBinding(bindingComponent, root, 1, mapBindings[5] as ImageView, mapBindings[2] as ImageView, mapBindings[3] as ImageView) {
    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: QMUIRadiusImageView
    private val mboundView4: TextView
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    init {
        this.btnSet.tag = null
        this.imgPlay.tag = null
        this.imgPlayAnim.tag = null
        this.mboundView0 = mapBindings[0] as QMUIRoundLinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = mapBindings[1] as QMUIRadiusImageView
        this.mboundView1.tag = null
        this.mboundView4 = mapBindings[4] as TextView
        this.mboundView4.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Bit 8 lies in every mask executeBindings tests, so the first bind sets every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Slot 0 holds the view model's isPlay flag; changes from any other slot are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelIsPlay(`object` as ObservableBoolean?, fieldId)
    }

    private fun onChangeViewModelIsPlay(viewModelIsPlay: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Id 13 is the click listener and 19 the view model; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (13 == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        } else if (19 != variableId) {
            variableSet = false
        } else {
            setViewModel(variable as AudioInfo?)
        }
        return variableSet
    }

    override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = onItemClickListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AudioInfo?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Example: when isPlay flips, the flags are 1. Since 1 and 0xd is nonzero, the play views
     * update, while 1 and 0xc and 1 and 0xa are zero, so the image is not reloaded and the
     * listeners are not reset.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        val onItemClickListener: View.OnClickListener? = this.mOnItemClickListener
        val viewModel: AudioInfo? = this.mViewModel
        // 0xa covers a new listener (2) and a full invalidate (8); 0xd adds a new view model (4)
        // and an isPlay change (1) to the full invalidate.
        val listenerDirty = dirtyFlags and 0xaL
        val playDirty = dirtyFlags and 0xdL
        var viewModelImg: String? = null
        var viewModelTitle: String? = null
        var isPlaying = false
        if (playDirty != 0L) {
            // Image and title are read only for a new view model or a full invalidate, the same
            // case in which they are applied below.
            if ((dirtyFlags and 0xcL) != 0L && viewModel != null) {
                viewModelImg = viewModel.img
                viewModelTitle = viewModel.title
            }
            val viewModelIsPlay: ObservableBoolean? = viewModel?.isPlay
            // Re-pointing slot 0 at the current item's isPlay means a row reused for another item
            // no longer follows the previous one.
            updateRegistration(0, viewModelIsPlay)
            // A null view model or isPlay counts as not playing.
            isPlaying = viewModelIsPlay?.get() ?: false
        }
        if (listenerDirty != 0L) {
            ClickBindingAdapter.onClickCommand(this.btnSet, onItemClickListener)
            ClickBindingAdapter.onClickCommand(this.imgPlay, onItemClickListener)
            ClickBindingAdapter.onClickCommand(this.imgPlayAnim, onItemClickListener)
        }
        if (playDirty != 0L) {
            // The static icon becomes invisible rather than gone while playing, so it keeps its
            // space in the layout.
            this.imgPlay.visibility = if (isPlaying) View.INVISIBLE else View.VISIBLE
            // The layout must give imgPlayAnim an AnimationDrawable background; any other
            // background makes this cast throw.
            val animation = this.imgPlayAnim.background as AnimationDrawable
            if (isPlaying) {
                animation.start()
            } else {
                animation.stop()
            }
            ViewBindingAdapters.bindVisible(this.imgPlayAnim, isPlaying, View.INVISIBLE)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            ViewBindingAdapters.loadImage(this.mboundView1, viewModelImg, null)
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitle)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * No views are looked up by id alone; all six come from binding tags.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
