/*
 * Binds one product row of a list to a GoodInfoWrap: its select flag picks the row background, and
 * its goodInfo fills the name, price, bottom copy, badge and a limited-time countdown. Changes
 * arrive through setViewModel or through the observed select field. Each ORs a bit into
 * mDirtyFlags (1 for a select change, 2 for a replaced view model, 4 for a full invalidate) and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views the bits cover. The countdown job lives in a field on VipViewModel that every
 * binding of this class shares.
 */
package com.velnerel.vocalchanger.databinding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.module.vip.countdown
import com.velnerel.vocalchanger.module.vip.VipViewModel

import logging.AppLogger

import bindingadapter.ViewBindingAdapters

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * mapBindings holds the nine views found in the layout; indices 7 and 8 go to the base class,
 * index 8 being tv_limit_label found by id, and the 1 tells the base class there is one observable
 * slot to register.
 */
class ItemGoodBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<out Any?>,
) : ItemGoodBinding(bindingComponent, root, 1, mapBindings[7] as TextView, mapBindings[8] as TextView) {
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: RelativeLayout
    /**
     * Starts with every bit set, but the invalidateAll call in init replaces this with 4 before
     * any bind reads it.
     */
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Clears the tag on each bound view, which mapBindings used to find it, then schedules a first
     * full bind.
     */
    init {
        this.mboundView0 = mapBindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = mapBindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView2 = mapBindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = mapBindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = mapBindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = mapBindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = mapBindings[6] as RelativeLayout
        this.mboundView6.tag = null
        this.time.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Sets only bit 4, which falls inside both masks 7 and 6, so a full invalidate redoes every
     * group and is the only case that runs the currency and strike-through setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Slot 0 is the select ObservableBoolean registered in executeBindings; changes from any other
     * slot are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
    }

    /**
     * fieldId 0 is what an ObservableBoolean reports when its value is set, so this marks bit 1
     * and returns true to ask for a rebind; other field ids leave the flags alone.
     */
    private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Id 19 is the viewModel variable; any other id returns false so the caller knows this layout
     * does not use it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (19 == variableId) {
            setViewModel(variable as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 2 makes the next executeBindings reread both select and goodInfo.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Example: after select toggles, the flags are 1, so 1 and 7 is nonzero and the background and
     * colors update, while 1 and 6 is zero and the texts, badge and countdown keep their values.
     */
    override fun executeBindings() {
        // Reading and zeroing under the same lock means a change that arrives during this bind
        // sets bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        val viewModel = this.mViewModel
        val selectDirty = dirtyFlags and 7L
        var textColor = 0
        var background: Drawable? = null
        var name: String? = null
        var bottomCopy: String? = null
        var angleCopy: String? = null
        var limitTimeSwitch = false
        var priceStr: String? = null
        var showAngle = false
        var limitTime: Int? = null
        if (selectDirty != 0L) {
            val viewModelSelect: ObservableBoolean? = viewModel?.select
            // Moves observer slot 0 to the current select object, so after the view model is
            // replaced, changes to the old item's select no longer reach this row.
            updateRegistration(0, viewModelSelect)
            // A null view model or select field counts as not selected.
            val selected = viewModelSelect?.get() ?: false
            if (selectDirty != 0L) {
                dirtyFlags = if (selected) {
                    dirtyFlags or 0x10L or 64L
                } else {
                    dirtyFlags or 8L or 32L
                }
            }
            // The color is white in both states; only the background differs.
            textColor = Color.parseColor("#FFFFFF")
            background = AppCompatResources.getDrawable(mboundView1.context, if (selected) R.drawable.bg_good_selected else R.drawable.bg_good_normal)
            // goodInfo is reread only when the view model was replaced or everything was
            // invalidated; a bare select change skips it.
            if ((dirtyFlags and 6L) != 0L) {
                val goodInfo: GoodInfo? = viewModel?.goodInfo
                var limitTimeSwitchValue: Boolean? = null
                var realPrice = 0.0
                // With no goodInfo the texts are bound as null, the price shows 0.0 and the switch
                // stays off.
                if (goodInfo != null) {
                    name = goodInfo.name
                    limitTimeSwitchValue = goodInfo.limitTimeSwitch
                    realPrice = goodInfo.realPrice
                    angleCopy = goodInfo.angleCopy
                    limitTime = goodInfo.limitTime
                    bottomCopy = goodInfo.bottomCopy
                }
                // A null switch value unboxes to false, so no countdown starts and the time view
                // is hidden.
                limitTimeSwitch = ViewDataBinding.safeUnbox(limitTimeSwitchValue)
                // Concatenation uses Double's own formatting, so a price of 12.0 shows as 12.0 and
                // 9.9 as 9.9.
                priceStr = "" + realPrice
                // A missing or empty copy shows no badge.
                showAngle = !angleCopy.isNullOrEmpty()
            }
        }
        if ((dirtyFlags and 7L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, background)
            this.mboundView2.setTextColor(textColor)
            this.mboundView3.setTextColor(textColor)
            this.mboundView4.setTextColor(textColor)
            this.mboundView5.setTextColor(textColor)
        }
        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name)
            TextViewBindingAdapter.setText(this.mboundView4, priceStr)
            TextViewBindingAdapter.setText(this.mboundView5, bottomCopy)
            ViewBindingAdapters.bindVisible(this.mboundView6, showAngle)
            TextViewBindingAdapter.setText(this.time, angleCopy)
            val timeView = this.time
            AppLogger.debug("******************$limitTimeSwitch******************")
            AppLogger.debug("******************$limitTime******************")
            // Each rebind with the switch on ends the countdown running before and starts a new one
            // on the main thread.
            if (limitTimeSwitch) {
                // Because countdownJob is one field shared by every row, only the last row bound
                // with its switch on keeps a running countdown.
                VipViewModel.countdownJob?.cancel()
                VipViewModel.countdownJob = MainScope().launch { countdown(timeView, limitTime) }
            }
            // A row bound with the switch off hides its time view but leaves the shared job
            // running.
            ViewBindingAdapters.bindVisible(this.time, limitTimeSwitch)
        }
        // Runs only on a full invalidate, at creation or after invalidateAll, because these
        // settings do not depend on the view model and stay on the views between rebinds.
        if ((dirtyFlags and 4L) != 0L) {
            // currency symbol in front of the price
            val currencyView = this.mboundView3
            // With currencyType fixed at 0 the check always passes, setting the symbol at 12 sp.
            val currencyType: Int? = 0
            if (currencyType != null && currencyType == 0) {
                currencyView.text = "\u00a5"
                currencyView.textSize = 12.0f
            }
            // strike-through for the original price
            val originalPriceView = this.mboundView5
            // Or-ed in, so the paint keeps its other flags such as anti-aliasing.
            originalPriceView.paint.flags = originalPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the id of a view that has no binding expression to slot 8 of mapBindings.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds?.put(R.id.tv_limit_label, 8)
        }
    }
}
