// Stand-in for BRV's RecyclerView helpers.
package com.drake.brv.utils

import android.widget.LinearLayout.VERTICAL
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.e() = apply { orientation = VERTICAL }
fun RecyclerView.setup(block: com.drake.brv.BindingAdapter.(RecyclerView) -> Unit) = com.drake.brv.BindingAdapter().also { it.block(this); setAdapter(it) }
