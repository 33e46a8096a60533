/*
 * Builds the offline list from disk rather than the network: each refresh runs
 * OfflineLoadCoroutine, then scans the download directory and lists one VideoCache per
 * subdirectory that holds an .m3u8 file. Status button clicks go to OfflineStatusClick, and each
 * row attach goes to OfflineItemAttach.
 */
package com.media.blued_app.ui.cache

import com.cheap.m3u8_download.VideoCache
import com.cheap.m3u8_download.helper.Default
import com.datapluse.analyticssdk.annotation.PageRoute
import com.drake.brv.utils.e
import com.drake.brv.utils.setup
import com.media.blued_app.R
import com.media.common.base.core.BaseFragment
import com.media.common.base.databinding.RefreshListLayoutBinding
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

@PageRoute(key = "/offline", name = "离线列表")
class OfflineFragment : BaseFragment<RefreshListLayoutBinding>() {
    
    companion object {
        const val START_PAGE = 0
    }
    
    override fun initViews() {
        binding.list.e()
        binding.list.setup {
            addType<VideoCache>(R.layout.item_offline_layout)
            onClick(R.id.btn_status, block = OfflineStatusClick(this@OfflineFragment))
            l(OfflineItemAttach)
        }
        
        binding.pager.c(false)
        binding.pager.onRefresh {
            // runBlocking holds the refresh thread until OfflineLoadCoroutine finishes, so the
            // scan always starts after it.
            runBlocking(EmptyCoroutineContext, OfflineLoadCoroutine(this@OfflineFragment))
            // 扫描下载目录中含有 m3u8 文件的子目录
            val mapList = mutableListOf<VideoCache>()
            for (file in File(Default.downloadDir).listFiles()) {
                // Example: a directory abc containing index.m3u8 qualifies and becomes
                // VideoCache("abc", "", "", ""); plain files and directories without a .m3u8 entry
                // are skipped.
                if (file.isDirectory && file.listFiles()
                        .any { it.name.endsWith(".m3u8") }
                ) {
                    mapList.add(
                        VideoCache(
                            file.name,
                            "",
                            "",
                            ""
                        ).apply { load() })
                }
            }
            binding.pager.B(
                mapList,
                null,
                OfflineListCallback(mapList)
            )
        }
        binding.pager.m()
    }
}
