// Stand-in for Material's SideSheetBehavior.
package com.google.android.material.sidesheet

class SideSheetBehavior<V : android.view.View>(view: V?) {
    val v = java.lang.ref.WeakReference(view)
    fun i(child: V, state: Int, animate: Boolean) {}
}
