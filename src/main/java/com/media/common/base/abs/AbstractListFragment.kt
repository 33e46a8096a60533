/*
 * Base for list screens on the refresh-list layout. initViews sets up the list's adapter for the
 * subclass: addItemListType registers row types, the block given to l hands each holder and its
 * model to onItemBinding, and onViewClick wires clicks.
 */
package com.media.common.base.abs

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.*
import com.media.common.base.core.BaseFragment
import com.media.common.base.databinding.RefreshListLayoutBinding

abstract class AbstractListFragment : BaseFragment<RefreshListLayoutBinding>() {
    override fun initViews() {
        binding.list.e().setup {
            addItemListType(this, it)
            l { onItemBinding(this, e()) }
            onViewClick(this)
        }
    }
    open fun refresh() {}
    abstract fun addItemListType(adapter: BindingAdapter, rv: RecyclerView)
    open fun onItemBinding(vh: BindingAdapter.BindingViewHolder, o: Any) {}
    open fun onViewClick(adapter: BindingAdapter) {}
}
