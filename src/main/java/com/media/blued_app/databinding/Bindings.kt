/*
 * View bindings written by hand: each wraps a root view and fetches its children by id when
 * constructed, so a missing id throws then rather than on first use. The static inflate methods
 * are what the base classes look up by reflection.
 */
package com.media.blued_app.databinding

import android.view.*
import android.widget.*
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.media.blued_app.R

class ActFragContainerBinding(override val root: View) : ViewBinding {
    val tabLayout: TabLayout = root.requireViewById(R.id.tabLayout)
    val pager: ViewPager2 = root.requireViewById(R.id.pager)
    companion object {
        // @JvmStatic makes this a true static method, which the reflective call with a null
        // receiver needs; inflating with no parent drops the root's layout params.
        @JvmStatic fun inflate(inflater: LayoutInflater) = ActFragContainerBinding(inflater.inflate(R.layout.act_frag_container, null))
    }
}

class ItemDownloadBinding(override val root: View) : ViewBinding {
    val imgCover: ImageView = root.requireViewById(R.id.imgCover)
    val txtDuration: TextView = root.requireViewById(R.id.txtDuration)
    val txtTitle: TextView = root.requireViewById(R.id.txtTitle)
    val txtProgress: TextView = root.requireViewById(R.id.txtProgress)
    val btnStatus: Button = root.requireViewById(R.id.btn_status)
    companion object {
        fun bind(view: View) = ItemDownloadBinding(view)
    }
}

class FragmentPostsBinding(override val root: View) : ViewBinding {
    val vp: ViewPager2 = root.requireViewById(R.id.vp)
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = FragmentPostsBinding(inflater.inflate(R.layout.fragment_posts, null))
    }
}

class DialogSignRemindBinding(override val root: TextView) : ViewBinding {
    val tvGoEn = root
}
