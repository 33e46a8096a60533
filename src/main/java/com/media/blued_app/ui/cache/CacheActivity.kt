/*
 * Hosts the download screen: a pager over the lazily built fragments from cacheActivityFragments,
 * with tab titles taken from the cache_tab string array and analytics routes attached to the tabs.
 */
package com.media.blued_app.ui.cache

import androidx.media3.common.util.UnstableApi
import com.datapluse.analyticssdk.annotation.PageRoute
import com.media.blued_app.R
import com.media.blued_app.databinding.ActFragContainerBinding
import com.media.blued_app.utils.trackTabs
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity

@PageRoute(key = "/cache", name = "缓存页")
class CacheActivity : BaseActivity<ActFragContainerBinding>() {
    private val fragments by lazy { cacheActivityFragments() }
    
    @UnstableApi
    override fun initView() {
        setToolbarTitle("我的下载")
        bodyBinding {
            pager.setAdapter(PagerAdapter(fragments, this@CacheActivity))
            tabLayout.h(
                pager,
                resources.getStringArray(R.array.cache_tab)
            )
            // Each pair gives a route key and a display name, listed with completed downloads
            // first and in-progress second.
            tabLayout.trackTabs(
                listOf(
                    "/cache/done" to "下载已完成",
                    "/cache/downloading" to "下载中"
                )
            )
        }
    }
}
