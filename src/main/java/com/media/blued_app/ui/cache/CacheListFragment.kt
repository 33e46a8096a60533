/*
 * Shows the user's downloaded movies, requested page by page from the movie/download endpoint,
 * with the results passed to CacheRequestSuccess or CacheRequestFailure. Binding a row with a
 * non-empty id creates a download task for it and feeds the task's progress flow into
 * CacheItemProgress. The status button chooses an action from the task's current state, and delete
 * clicks go to CacheDeleteClick. loadData only calls refresh, so the first load and later reloads
 * share one path.
 */
package com.media.blued_app.ui.cache

import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cheap.m3u8_download.State
import com.cheap.m3u8_download.VideoCache
import com.cheap.m3u8_download.download
import com.drake.brv.BindingAdapter
import com.media.blued_app.R
import com.media.blued_app.databinding.ItemDownloadBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.RequestRepository
import com.media.common.base.abs.AbstractListFragment
import com.media.common.base.ext.postFlow
import com.media.common.base.ext.postPageFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CacheListFragment : AbstractListFragment() {
    
    companion object {
        const val START_PAGE = 0
    }
    
    override fun refresh() {
        binding.pager.F()
    }
    
    /**
     * Subclasses that override this must call super, which keeps the refresh.
     */
    @CallSuper
    override fun loadData() {
        refresh()
    }
    
    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<MediaItem>(R.layout.item_download)
    }
    
    override fun onItemBinding(vh: BindingAdapter.BindingViewHolder, o: Any) {
        super.onItemBinding(vh, o)
        if (o is MediaItem) {
            // Reuses the binding cast from the holder; on the first bind it is created from
            // itemView and assigned back, so later binds of the same holder skip bind().
            val bind = (vh.d as ItemDownloadBinding?) ?: ItemDownloadBinding.bind(vh.itemView).apply {
                vh.d = this
            }
            bind.imgCover.load(o.cover)
            bind.txtDuration.text = o.duration
            bind.txtTitle.text = o.title
            o.id?.let { id ->
                if (id.isNotEmpty()) {
                    // A task is requested on every bind with the item's id, video URL, cover and
                    // title, running in GlobalScope rather than the fragment's scope.
                    val task =
                        download(GlobalScope, VideoCache(o.id, o.videoUrl, o.cover, o.title))
                    // Collection runs in lifecycleScope, so it is cancelled when the fragment is
                    // destroyed; the resulting Job is kept on the item.
                    o.downloadJob = task.progressFlow() // 加入监听
                        .onEach(CacheItemProgress(bind, o, vh, task))
                        .launchIn(lifecycleScope)
                }
            }
        }
    }
    
    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(
            R.id.btnDelete,
            block = CacheDeleteClick(adapter, this)
        )
        adapter.onClick(
            R.id.btn_status
        ) {
            e<MediaItem>().let { item ->
                item.id?.let { id ->
                    if (id.isNotEmpty()) {
                        val task =
                            download(GlobalScope, VideoCache(item.id, item.videoUrl, item.cover, item.title))
                        // Example: a Succeed task opens the local player on item.path, a
                        // Downloading one is stopped, and a Failed one refetches the movie detail.
                        when (task.info().state) {
                            is State.Succeed -> {
                                LocalPlayerActivity.start(
                                    requireContext(),
                                    item.path,
                                    true
                                )
                            }

                            is State.Waiting, is State.Downloading -> {
                                task.stop()
                            }

                            is State.Failed -> {
                                // The detail request carries only the id, and CacheDetailCallback
                                // receives both the item and the task.
                                val params = HashMap<String, Any>()
                                item.id?.let { params["id"] = it }
                                RequestRepository.request(
                                    "movie/detail",
                                    params,
                                ).postFlow(
                                    this@CacheListFragment,
                                    CacheDetailCallback(item, task)
                                )
                            }

                            else -> {
                                // Every remaining state starts the task.
                                task.start()
                            }
                        }
                    }
                }
            }
        }
    }
    
    override fun initViews() {
        super.initViews()
        binding.pager.onRefresh {
            val params = HashMap<String, Any>()
            // The page number sent is the pager's current index.
            params["page"] = index
            RequestRepository.request(
                "movie/download",
                params
            ).postPageFlow(
                this@CacheListFragment,
                CacheRequestSuccess(this@CacheListFragment),
                null,
                false,
                null,
                CacheRequestFailure(this@CacheListFragment)
            )
        }
    }
}
