// Stand-in for androidx.recyclerview: lays every row out at once, no recycling.
package androidx.recyclerview.widget

import android.view.*

open class RecyclerView(context: android.content.Context, attrs: android.util.AttributeSet? = null) : android.widget.LinearLayout(context, attrs) {
    private var adapter: Adapter<*>? = null
    init { orientation = VERTICAL }
    fun getAdapter() = adapter
    fun setAdapter(adapter: Adapter<*>?) { this.adapter = adapter?.also { it.owner = this }; layoutRows() }
    fun invalidateItemDecorations() = invalidate()

    @Suppress("UNCHECKED_CAST")
    protected open fun layoutRows() {
        removeAllViews()
        val rows = adapter as Adapter<ViewHolder>? ?: return
        for (i in 0 until rows.getItemCount()) addView(rows.onCreateViewHolder(this, rows.getItemViewType(i)).also { rows.onBindViewHolder(it, i) }.itemView)
    }

    open class ViewHolder(val itemView: View)

    abstract class Adapter<VH : ViewHolder> {
        internal var owner: RecyclerView? = null
        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)
        open fun getItemViewType(position: Int) = 0
        /**
         * Rebuilds every row at once, while RecyclerView only requests a new layout pass.
         */
        fun notifyDataSetChanged() = owner?.layoutRows()
    }
}
