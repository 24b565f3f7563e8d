/*
 * Data binding adapters: onClickCommand sets a view's click listener from a layout, and tabSpacing
 * spaces a TabLayout's tabs by giving each tab half the spacing as its start and end margin.
 */
package bindingadapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import util.DensityUtil

/** Click and tab bindings used by the layouts. */
object ClickBindingAdapter {

    @JvmStatic
    @BindingAdapter("onClickCommand")
    fun onClickCommand(view: View, listener: View.OnClickListener?) {
        // A null listener removes any click handler the view had.
        view.setOnClickListener(listener)
    }

    /** Puts [spacingDp] between the tabs, also on tabs added later. */
    @JvmStatic
    @BindingAdapter("tabSpacing")
    fun setTabSpacing(tabLayout: TabLayout, spacingDp: Float) {
        val spacing = DensityUtil.dp2px(tabLayout.context, spacingDp)
        // The tab views are the children of the TabLayout's first child, so margins are set on
        // those.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) setTabMargin(tabStrip.getChildAt(i), spacing)
        // The hierarchy listener gives the same margins to tabs added after binding; it replaces
        // any hierarchy listener already set on that child.
        tabStrip.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) = setTabMargin(child, spacing)
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    private fun setTabMargin(tab: View, spacing: Int) {
        val params = tab.layoutParams as ViewGroup.MarginLayoutParams
        // Each side gets half, so two neighbours end up spacing apart: 16 px gives 8 + 8, and an
        // odd 15 px gives 7 + 7 through integer division.
        params.marginStart = spacing / 2
        params.marginEnd = spacing / 2
        tab.layoutParams = params
    }
}
