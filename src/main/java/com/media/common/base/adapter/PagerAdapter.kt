/*
 * Shows fragments as pager pages: each page is an empty FrameLayout that receives the view of the
 * fragment at its position, attached to the activity.
 */
package com.media.common.base.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView.*

class PagerAdapter(private val fragments: List<Fragment>, private val activity: android.app.Activity) : Adapter<ViewHolder>() {
    override fun getItemCount() = fragments.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(FrameLayout(activity))
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = (holder.itemView as FrameLayout).addView(fragments[position].attach(activity))
}
