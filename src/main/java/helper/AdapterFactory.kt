/*
 * Gives each list page a CommonAdapter built from its row layout alone: rows bind through the
 * data-binding variable id, diff with ListHelper's simple item callback, and send every click back
 * to the owning fragment.
 */
package helper

import android.view.View
import adapter.ItemClickListener
import com.velnerel.vocalchanger.module.base.MYBaseListFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** Builds the adapters of the list pages. */
object AdapterFactory {

    /** The data-binding id of `viewModel` (see DataBinderMapperImpl.InnerBrLookup). */
    private const val VAR_VIEW_MODEL = 19

    /**
     * An adapter of [layoutId] rows, each bound as `viewModel`. Clicks on a row and on its views
     * with an id go to the page's onItemChildClick.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createAdapter(fragment: MYBaseListFragment<*, *, T>, layoutId: Int): CommonAdapter<T> =
        object : CommonAdapter<T>(
            VAR_VIEW_MODEL, 0, 0, 0,
            ListHelper.getSimpleItemCallback(),
            object : ItemClickListener {
                override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
                    // T is erased, so this cast is unchecked and cannot fail here; an item of
                    // another type would only fail inside onItemChildClick.
                    fragment.onItemChildClick(itemView, view, item as T, position)
                }
            },
            null, null, fragment
        ) {
            override fun getItemLayoutId(): Int = layoutId
        }
}
