package com.media.blued_app.ui.app

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.media.blued_app.R
import com.media.blued_app.entity.GroupApp

/**
 * app模块类型映射
 */
val App1GroupSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<GroupApp>(R.layout.item_app1_group)
    d = ::App1GroupCreate
    l(::App1GroupAttach)
    m(R.id.ivAd, ::App1GroupAdClick)
}
