/*
 * Keeps one fragment per tab in a single container and switches tabs with hide and show
 * transactions instead of replacing fragments. The host listens to its own tab changes and keeps
 * the caller's listener for itself. Every change first runs switchTo while attached, then reaches
 * the caller once initialized. setup must come before attachment: it builds a default tab layout
 * if needed and records the fragment manager and container. On attach the host reconciles with
 * fragments the manager has restored, hiding all but the current tab's, and commits at once.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A TabHost whose tabs are fragments shown in one container, in the manner of the platform's
 * FragmentTabHost: the fragment of the selected tab is shown and the one left is hidden, so each
 * tab keeps its fragment and its view, and a page's one-time setup runs once. Its state is open:
 * the owner fills [tabs] itself and adds the tab specs, and sets [initialized] once the first tab
 * is chosen; tab changes reach the listener only from then on.
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabHost(context, attrs), TabHost.OnTabChangeListener {

    /** A tab: its tag, its fragment class and, once made, its fragment. */
    class TabInfo(val tag: String, val clazz: Class<*>) {
        /**
         * Null until the tab is first shown, or until a fragment with the tab's tag is found on
         * attach.
         */
        var fragment: Fragment? = null
    }

    /** Tab content that shows nothing: the fragments live in the container. */
    class DummyTabFactory(private val context: Context) : TabContentFactory {
        /**
         * TabHost needs a content view per tab, and an empty zero-size view shows nothing.
         */
        override fun createTabContent(tag: String): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    lateinit var hostContext: Context
    var fragmentManager: FragmentManager? = null
    val tabs = ArrayList<TabInfo>()

    /** True while the host is in a window; tab changes then run fragment transactions. */
    var attached = false

    /** Set by the owner when the tabs are set up; tab changes are reported from then on. */
    var initialized = false

    private var containerId = 0
    private var container: FrameLayout? = null
    private var lastTab: TabInfo? = null
    private var tabChangeListener: OnTabChangeListener? = null

    init {
        // Registers this host in the base TabHost slot. The override below stores outside
        // listeners separately, so this call must go to super.
        super.setOnTabChangedListener(this)
    }

    /** Sets the host up to show the tabs' fragments in the view [containerId]. */
    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        // The default hierarchy is built first because super.setup needs views with the tabs and
        // tabcontent ids and fails without them.
        ensureHierarchy(context)
        super.setup()
        hostContext = context
        fragmentManager = manager
        this.containerId = containerId
        // The container built by ensureHierarchy comes first. Otherwise a FrameLayout with
        // containerId must already be in the host, or setup throws. The view then gets containerId
        // so fragment transactions can add into it.
        val content = container ?: findViewById<FrameLayout>(containerId)
            ?: throw IllegalStateException("No tab content FrameLayout found for id $containerId")
        content.id = containerId
        container = content
        // A view without an id has no saved state, so android.R.id.tabhost is the fallback id and
        // lets the current tab be saved.
        if (id == View.NO_ID) id = android.R.id.tabhost
    }

    /** Builds tabs, a hidden tab content and the container when the layout has no tab widget. */
    private fun ensureHierarchy(context: Context) {
        if (findViewById<View>(android.R.id.tabs) != null) return
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val tabWidget = TabWidget(context).apply {
            id = android.R.id.tabs
            orientation = TabWidget.HORIZONTAL
        }
        column.addView(tabWidget, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0f))
        // The platform tabcontent frame has zero size, because tab contents are the dummy views.
        // The weighted frame below takes the space.
        column.addView(FrameLayout(context).apply { id = android.R.id.tabcontent }, LinearLayout.LayoutParams(0, 0, 0f))
        val content = FrameLayout(context)
        column.addView(content, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        container = content
    }

    /**
     * The base slot stays on this host. A caller's listener is kept here and called from
     * onTabChanged.
     */
    override fun setOnTabChangedListener(listener: OnTabChangeListener?) {
        tabChangeListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // setup must have run before the host is attached, or this throws.
        val manager = fragmentManager!!
        val currentTag = currentTabTag
        // Fragments restored by the manager: the current tab's stays (shown again if it was hidden),
        // the others are hidden.
        var transaction: FragmentTransaction? = null
        // Example: restored with tabs home and mine, current mine: mine's fragment becomes lastTab
        // and home's is hidden in one transaction.
        for (tab in tabs) {
            tab.fragment = manager.findFragmentByTag(tab.tag)
            val fragment = tab.fragment
            if (fragment != null && !fragment.isDetached && !fragment.isHidden) {
                if (tab.tag == currentTag) {
                    lastTab = tab
                } else {
                    transaction = (transaction ?: manager.beginTransaction()).hide(fragment)
                }
            }
        }
        // Set before switchTo runs. The transaction switchTo returns is committed here, not from
        // onTabChanged.
        attached = true
        transaction = switchTo(currentTag, transaction)
        if (transaction != null) {
            transaction.commit()
            // Runs the transaction at once, so the fragments are in place before the first layout.
            manager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    override fun onTabChanged(tabId: String) {
        // Before attachment only the base tab index changes. onAttachedToWindow later shows the
        // right fragment through currentTabTag.
        if (attached) switchTo(tabId, null)?.commit()
        // Changes made during setup, such as the first addTab selecting tab 0, are not forwarded
        // while initialized is false.
        if (initialized) tabChangeListener?.onTabChanged(tabId)
    }

    /** Hides the last tab's fragment and shows (or adds) the fragment of [tag]. */
    private fun switchTo(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val newTab = tabs.firstOrNull { it.tag == tag }
        // Asking for the tab already shown does nothing and returns the given transaction
        // unchanged, which may be null.
        if (lastTab === newTab) return transaction
        val manager = fragmentManager!!
        val ft = transaction ?: manager.beginTransaction()
        lastTab?.fragment?.let { ft.hide(it) }
        // An unknown tag leaves newTab null: the old fragment is hidden, nothing is shown, and
        // lastTab becomes null.
        if (newTab != null) {
            val fragment = newTab.fragment
            if (fragment == null) {
                // A tab's fragment is made only on its first visit. After that it is kept and only
                // shown again.
                val created = manager.fragmentFactory.instantiate(hostContext.classLoader, newTab.clazz.name)
                newTab.fragment = created
                ft.add(containerId, created, newTab.tag)
            } else {
                ft.show(fragment)
            }
        }
        lastTab = newTab
        return ft
    }
}
