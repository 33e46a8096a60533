// Stand-in for androidx.viewpager2: pages laid out as RecyclerView rows, only the current one shown.
package androidx.viewpager2.widget

class ViewPager2(context: android.content.Context, attrs: android.util.AttributeSet?) : androidx.recyclerview.widget.RecyclerView(context, attrs) {
    var currentItem = 0
    fun setCurrentItem(item: Int, smoothScroll: Boolean) { currentItem = item; showCurrent() }
    override fun layoutRows() { super.layoutRows(); showCurrent() }
    private fun showCurrent() { for (i in 0 until childCount) getChildAt(i).visibility = if (i == currentItem) VISIBLE else GONE }
}
