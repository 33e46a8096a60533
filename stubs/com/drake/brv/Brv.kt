// Stand-in for BRV (com.drake.brv): an adapter bound by model type, and a layout that pages its list.
package com.drake.brv

import android.view.*
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val types = LinkedHashMap<Class<*>, Int>()
    var d: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: BindingViewHolder.() -> Unit = {}
    private val clicks = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    var models: List<Any?> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }
    val a get() = owner
    inline fun <reified M> addType(layout: Int) { types[M::class.java] = layout }
    fun l(block: BindingViewHolder.() -> Unit) { onBind = block }
    fun m(id: Int, block: BindingViewHolder.(Int) -> Unit) { clicks[id] = block }
    fun onClick(vararg id: Int, block: BindingViewHolder.(Int) -> Unit) = id.forEach { m(it, block) }
    override fun getItemCount() = models.size
    override fun getItemViewType(position: Int) = types.entries.first { it.key.isInstance(models[position]) }.value
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)).also { vh ->
        clicks.forEach { (id, click) -> vh.itemView.requireViewById<View>(id).setOnClickListener { vh.click(id) } }
        d?.invoke(vh, viewType)
    }
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) { holder.model = models[position]; holder.onBind() }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var model: Any? = null
        var d: Any? = null
        @Suppress("UNCHECKED_CAST") fun <M> e() = model as M
    }
}

/**
 * Extends a plain FrameLayout, whereas BRV's extends SmartRefreshLayout, so there is no pull
 * gesture, header or footer.
 */
class PageRefreshLayout(context: android.content.Context, attrs: android.util.AttributeSet?) : android.widget.FrameLayout(context, attrs) {
    var index = 1
    private var state = RefreshState.None
    private var loadMore = true
    private var refresh: PageRefreshLayout.() -> Unit = {}
    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { refresh = block }
    fun getState() = state
    fun w(state: RefreshState) { this.state = state }
    fun c(enabled: Boolean) { loadMore = enabled }
    fun F() { index = 1; w(RefreshState.Refreshing); refresh() }
    fun m() = F()
    fun i(layout: PageRefreshLayout) { index++; layout.refresh() }

    /** Adds a page, the first replacing it all; every row, the last too, is bound at once. */
    fun B(data: List<Any?>, adapter: BindingAdapter?, hasMore: () -> Boolean) {
        val rows = adapter ?: (getChildAt(0) as RecyclerView).getAdapter() as BindingAdapter
        w(RefreshState.None)
        rows.models = if (index == 1) data else rows.models + data
        if (loadMore && hasMore()) post(androidx.camera.core.impl.c(this, 12))
    }
}
