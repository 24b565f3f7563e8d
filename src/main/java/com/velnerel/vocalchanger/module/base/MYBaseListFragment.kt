/*
 * Sets up a list page once per root view. Views are found by field name on the binding, listeners
 * are added only when the root is new, and the list and refreshing state are observed for each
 * view's life. Pages that opt in also refresh on each RefreshEvent while the fragment exists.
 */
package com.velnerel.vocalchanger.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A list page. Its binding's `recyclerView` gets [createLayoutManager] and [getPageAdapter], its
 * `refreshLayoutView` (when the layout has one) refreshes the view model, and the view model's
 * items are submitted to the adapter. With a load-more type other than NONE, scrolling to the end
 * loads the next page.
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel<out T>, T> :
    MYBaseFragment<B, VM>() {

    /**
     * Holds the root the listeners were last set up on. A fragment that gets the same root back
     * skips setting them again, which would otherwise add a second scroll listener.
     */
    private var boundRoot: View? = null

    abstract fun getPageAdapter(): CommonAdapter<T>

    open fun createLayoutManager(): RecyclerView.LayoutManager? = LinearLayoutManager(context)

    /**
     * A null type is not NONE, so loading more stays on.
     */
    open fun getLoadMoreType(): LoadMoreType? = LoadMoreType.AUTO

    /** A click on [view] inside the row [itemView] of [item]. */
    open fun onItemChildClick(itemView: View, view: View, item: T, position: Int) {}

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val refreshLayout = bindingField("refreshLayoutView") as SwipeRefreshLayout?
        // A cached view keeps what was set on it before.
        if (boundRoot !== mViewBinding.root) {
            boundRoot = mViewBinding.root
            val recyclerView = bindingField("recyclerView") as RecyclerView?
            recyclerView?.layoutManager = createLayoutManager()
            recyclerView?.adapter = getPageAdapter()
            if (getLoadMoreType() != LoadMoreType.NONE) {
                recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                        // dy > 0 skips upward scrolls and scroll calls with no movement. A
                        // downward scroll that reaches the end asks for the next page, and the
                        // view model drops repeat asks while a page loads.
                        if (dy > 0 && !view.canScrollVertically(1)) getViewModel().loadMore()
                    }
                })
            }
            refreshLayout?.setOnRefreshListener { getViewModel().refresh() }
        }
        getViewModel().listData.observe(viewLifecycleOwner) { getPageAdapter().submitList(it) }
        getViewModel().refreshing.observe(viewLifecycleOwner) { refreshLayout?.isRefreshing = it }
    }

    /**
     * Lists of works and collections load again when one is saved, renamed or collected, also
     * while another page covers them, so they show the new state when shown again.
     */
    open fun reloadsOnRefreshEvent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // reloadsOnRefreshEvent must give the same answer here and in onDestroy; otherwise the
        // page is registered and never unregistered.
        if (reloadsOnRefreshEvent()) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (reloadsOnRefreshEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        getViewModel().refresh()
    }

    private fun bindingField(name: String): Any? =
        mViewBinding.javaClass.fields.firstOrNull { it.name == name }?.get(mViewBinding)
}
