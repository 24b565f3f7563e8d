/*
 * Binds the font tab screen's views to a FontTabVm and a FontTabFragment page, tracking what
 * changed as bits in mDirtyFlags. Setters and the LiveData callback OR bits in under the object
 * lock and request a rebind. executeBindings then takes and clears the flags in one locked step
 * and updates only the views whose mask overlaps them. The VIP entry image is shown unless the
 * observed user's mStatus is true, and its click listener is a cached OnClickListenerImpl that
 * carries the current page.
 */
package com.velnerel.vocalchanger.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ClickBindingAdapter
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.ConfigUtil
import com.google.android.material.tabs.TabLayout
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.module.font.FontTabFragment
import com.velnerel.vocalchanger.module.font.FontTabVm
import com.velnerel.vocalchanger.module.vip.VipFragment
import bindingadapter.ViewBindingAdapters

/**
 * The array built by mapBindings holds the views by slot: os[3] and os[4] go to the base class as
 * TabLayout and RecyclerView, slots 0 to 2 are kept here, and 1 is the number of observed LiveData
 * slots.
 */
class FragmentFontBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) :
    FragmentFontBinding(component, view, 1, os[4] as RecyclerView, os[3] as TabLayout) {
    /**
     * Bits: 0x1 user value changed, 0x2 vm replaced, 0x8 page replaced, 0x10 full refresh; every
     * read and write of this field is inside synchronized(this).
     */
    private var mDirtyFlags: Long

    private val mboundView0: android.widget.FrameLayout
    private val mboundView1: android.widget.FrameLayout
    private val mboundView2: android.widget.ImageView

    /**
     * Kept across rebinds so that a new page only retargets this listener instead of allocating
     * another one.
     */
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds),
    )

    /**
     * Local field 0 is the vm's userLiveData, registered in executeBindings; any other id reports
     * no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmUserLiveData(
                `object` as MutableLiveData<User?>
                , fieldId
            )
        }
        return false
    }

    private fun onChangeVmUserLiveData(
        vmUserLiveData: MutableLiveData<User?>,
        fieldId: Int,
    ): Boolean {
        // Only field id 0 sets bit 0x1, and returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var pageOnClickVip: OnClickListenerImpl? = null
        var vipEntryVisible = false
        var dirtyFlags: Long
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = this.mVm
        val page = this.mPage
        // 0x13 covers user value (0x1), vm (0x2) and full refresh (0x10); re-registering slot 0
        // moves the observer to the current vm's LiveData, or drops it when vm is null.
        if ((dirtyFlags and 0x13L) != 0L) {
            val vmUserLiveData = if (vm != null) vm.userLiveData else null
            updateLiveDataRegistration(0, vmUserLiveData)
            val vmUser = if (vmUserLiveData != null) vmUserLiveData.value else null
            if (vmUser != null) vipEntryVisible = vmUser.mStatus
            // Example: with no user, the flag stays false and is negated to true, so the image is
            // shown; with mStatus true it ends false and the image is hidden.
            vipEntryVisible = !vipEntryVisible
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            // 0x18 covers page (0x8) and full refresh; with a null page the listener stays null.
            pageOnClickVip = if ((page == null)) null else {
                if ((mPageOnClickVipAndroidViewViewOnClickListener == null)) {
                    OnClickListenerImpl().also { mPageOnClickVipAndroidViewViewOnClickListener = it }
                } else mPageOnClickVipAndroidViewViewOnClickListener
            }
            if (pageOnClickVip != null) {
                // With a non-null page, setValue returns the same cached listener, now pointing at
                // this page.
                pageOnClickVip = pageOnClickVip.setValue(page)
            }
        }

        // Runs only on a full refresh because neither value depends on vm or page.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingAdapters.bindVisible(mboundView1, ConfigUtil.isEnabled())
            ClickBindingAdapter.setTabSpacing(tabLayout, 12.0f)
        }
        if ((dirtyFlags and 0x13L) != 0L) {
            ViewBindingAdapters.bindVisible(mboundView2, vipEntryVisible)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            ClickBindingAdapter.onClickCommand(mboundView2, pageOnClickVip)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: FontTabFragment? = null
        /**
         * The non-null assertion relies on executeBindings calling setValue with a non-null page
         * before this listener is attached.
         */
        override fun onClick(view: View?) {
            val fragment = value!!
            val launcher = ActivityLauncher(fragment)
            launcher.bundle = null
            ActivityLauncher.startFragment(launcher, VipFragment::class.java)
        }

        /**
         * Returning null for a null fragment lets the caller bind no listener at all.
         */
        fun setValue(value: FontTabFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps constraint_bar to slot 4, the slot cast to RecyclerView for the base class.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.constraint_bar, 4)
        }
    }

    init {
        // Replaced at once by invalidateAll below, which leaves only 0x10 set.
        mDirtyFlags = -0x1
        mboundView0 = os[0] as android.widget.FrameLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as android.widget.FrameLayout
        mboundView1.setTag(null)
        mboundView2 = os[2] as android.widget.ImageView
        mboundView2.setTag(null)
        tabLayout.setTag(null)
        setRootTag(view)
        // Schedules the first executeBindings pass with the full-refresh bit.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The ids match the notifyPropertyChanged calls in the setters; an unknown id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> {
                setVm(variable as FontTabVm?)
                return true
            }
            14 -> {
                setOnclickAdd(variable as View.OnClickListener?)
                return true
            }
            15 -> {
                setPage(variable as FontTabFragment?)
                return true
            }
            else -> return false
        }
    }

    override fun setVm(vm: FontTabVm?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mOnclickAdd = onclickAdd
    }

    override fun setPage(page: FontTabFragment?) {
        // Bit 0x8 makes the next pass rebuild the VIP click listener around this page.
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
}
