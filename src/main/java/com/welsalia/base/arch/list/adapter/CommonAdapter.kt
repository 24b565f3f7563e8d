/*
 * A generic ListAdapter that inflates every row from one data-binding layout and binds variables
 * by id. Values fixed for the whole adapter (page, extra and lifecycle owner) are set once when a
 * holder is made. The item and its position are set on each bind. A single click listener per
 * holder reads the holder's current adapter position at click time, so recycled and moved rows
 * report the right item.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemClickListener

/**
 * A list adapter whose rows are the data-binding layout [getItemLayoutId]. Each row binds its
 * item under [itemVariableId], its position under [positionVariableId], [page] under
 * [pageVariableId] and [extra] under [extraVariableId]; a variable id of 0 is not bound.
 *
 * Clicks reach [itemClickListener]: on the row itself with the row as the clicked view, and on
 * the outermost views of the row that have an id with that view.
 */
abstract class CommonAdapter<T>(
    private val itemVariableId: Int,
    private val pageVariableId: Int,
    private val positionVariableId: Int,
    private val extraVariableId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: ItemClickListener?,
    private val page: Any?,
    private val extra: Any?,
    private val lifecycleOwner: LifecycleOwner?
) : ListAdapter<T, CommonAdapter.BindingHolder>(diffCallback) {

    abstract fun getItemLayoutId(): Int

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getItemLayoutId(), parent, false
        )
        val holder = BindingHolder(binding)
        /**
         * Without a listener no click handlers are set at all, so rows and their children keep
         * whatever clickability the layout gives them.
         */
        if (itemClickListener != null) {
            val clickListener = View.OnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The row view comes first and the clicked view second, so a listener can tell
                    // a row click (both the same) from a child click.
                    itemClickListener.onItemClick(holder.itemView, view, getItem(position) as Any, position)
                }
            }
            holder.itemView.setOnClickListener(clickListener)
            (holder.itemView as? ViewGroup)?.let { setChildClicks(it, clickListener) }
        }
        if (pageVariableId != 0) binding.setVariable(pageVariableId, page)
        if (extraVariableId != 0) binding.setVariable(extraVariableId, extra)
        /**
         * With a lifecycle owner set, LiveData used in the row layout updates the row.
         */
        if (lifecycleOwner != null) binding.lifecycleOwner = lifecycleOwner
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        if (itemVariableId != 0) holder.binding.setVariable(itemVariableId, getItem(position))
        if (positionVariableId != 0) holder.binding.setVariable(positionVariableId, position)
        // Runs the bindings now rather than on the next frame, so the RecyclerView measures the
        // row with its new data.
        holder.binding.executePendingBindings()
    }

    /** Gives [listener] to each view with an id, looking inside views without one. */
    private fun setChildClicks(group: ViewGroup, listener: View.OnClickListener) {
        // Example: row > LinearLayout without id > TextView with id and Button with id. The
        // LinearLayout is searched and both children get the listener. A view with an id is not
        // searched further, so its own children get nothing.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.id != View.NO_ID) {
                child.setOnClickListener(listener)
            } else if (child is ViewGroup) {
                setChildClicks(child, listener)
            }
        }
    }
}
