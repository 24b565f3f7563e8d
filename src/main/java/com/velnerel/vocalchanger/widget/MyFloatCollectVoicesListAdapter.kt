/*
 * Lists packages with the same row holder as the voice lists but plays nothing itself. A row tap
 * only reports the package to the listener, which is null until set.
 */
package com.velnerel.vocalchanger.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.data.bean.VPackageBean

/** The user's collected voice packages; a tap goes to [onItemClickListener]. */
class MyFloatCollectVoicesListAdapter(private val context: Context) : RecyclerView.Adapter<FloatItemHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, item: VPackageBean)
    }

    var onItemClickListener: OnItemClickListener? = null

    private var items: List<VPackageBean> = emptyList()

    /** Replaces the rows when the list changed. */
    fun setData(list: List<VPackageBean>) {
        // Skips rebinding when the new list equals the old one element by element.
        if (list == items) return
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Uses the context given at construction, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FloatItemHolder(context)

    override fun onBindViewHolder(holder: FloatItemHolder, position: Int) {
        val item = items[position]
        holder.bind(item.title)
        // bind just showed the play icon, and package rows hide it.
        holder.playIcon.visibility = View.GONE
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position, item) }
    }
}
