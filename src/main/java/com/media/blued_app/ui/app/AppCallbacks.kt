package com.media.blued_app.ui.app

import com.drake.brv.BindingAdapter.BindingViewHolder

fun App1GroupCreate(vh: BindingViewHolder, viewType: Int) {}
fun App1GroupAttach(vh: BindingViewHolder) {}
fun App1GroupAdClick(vh: BindingViewHolder, id: Int) {}
fun App1ItemRootClick(vh: BindingViewHolder, id: Int) {}
fun App2ItemRootClick(vh: BindingViewHolder, id: Int) {}
