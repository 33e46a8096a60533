// Stand-in for Material's TabLayout: a clickable tab per title, selecting its page.
package com.google.android.material.tabs

/**
 * A LinearLayout here; Material's TabLayout is a scrolling HorizontalScrollView.
 */
class TabLayout(context: android.content.Context, attrs: android.util.AttributeSet?) : android.widget.LinearLayout(context, attrs) {
    private val listeners = mutableListOf<(Int) -> Unit>()
    fun addOnTabSelectedListener(listener: (Int) -> Unit) { listeners += listener }
    fun h(pager: androidx.viewpager2.widget.ViewPager2, titles: Array<String>) = titles.forEachIndexed { i, title ->
        addView(android.widget.TextView(context).apply {
            text = title
            setPadding(30, 20, 30, 20)
            setOnClickListener { pager.setCurrentItem(i, true); listeners.forEach { it(i) } }
        })
    }
}
