/*
 * Row callbacks for the app lists. When a group holder is created, its nested list is set up once
 * and kept in vh.d; attaching a group loads its image and gives its apps to that adapter as
 * models. Clicks on the ad or on an app send an ACTION_VIEW intent for the link.
 */
package com.media.blued_app.ui.app

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.setup
import com.media.blued_app.R
import com.media.blued_app.entity.*

fun App1GroupCreate(vh: BindingViewHolder, viewType: Int) {
    vh.d = vh.itemView.requireViewById<RecyclerView>(R.id.list).setup(App1ItemTypeSetup)
}

fun App1GroupAttach(vh: BindingViewHolder) {
    val group = vh.e<GroupApp>()
    vh.itemView.requireViewById<ImageView>(R.id.ivAd).load(group.image)
    (vh.d as com.drake.brv.BindingAdapter).models = group.apps
}

private fun BindingViewHolder.open(link: String) = itemView.context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))
fun App1GroupAdClick(vh: BindingViewHolder, id: Int) = vh.open(vh.e<GroupApp>().link)
fun App1ItemRootClick(vh: BindingViewHolder, id: Int) = vh.open(vh.e<AppItem>().link)
fun App2ItemRootClick(vh: BindingViewHolder, id: Int) = App1ItemRootClick(vh, id)
