/*
 * Binding for the shared refresh-list layout, with its pager and list; BaseFragment finds its
 * static inflate by reflection for AbstractListFragment.
 */
package com.media.common.base.databinding

import android.view.*
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.PageRefreshLayout
import com.media.common.base.R

class RefreshListLayoutBinding(override val root: View) : ViewBinding {
    val pager: PageRefreshLayout = root.requireViewById(R.id.pager)
    val list: RecyclerView = root.requireViewById(R.id.list)
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = RefreshListLayoutBinding(inflater.inflate(R.layout.refresh_list_layout, null))
    }
}
