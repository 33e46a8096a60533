package com.media.blued_app.ui.app

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.media.blued_app.R
import com.media.blued_app.entity.AppItem

/**
 * app模块类型映射
 */
val App1ItemTypeSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<AppItem>(R.layout.item_app_v_small)
    m(R.id.root, ::App1ItemRootClick)
}
