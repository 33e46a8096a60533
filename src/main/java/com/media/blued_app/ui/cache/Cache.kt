/*
 * Callbacks and the player screen behind the cache pages. The download list turns each JSON page
 * into MediaItem rows, shows each row's task progress and state, and deletes a row's task and
 * folder. The offline list shows saved VideoCache entries and plays their local playlist in
 * LocalPlayerActivity.
 */
package com.media.blued_app.ui.cache

import android.content.*
import android.widget.*
import androidx.camera.core.impl.c
import coil.load
import com.cheap.m3u8_download.*
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.media.blued_app.R
import com.media.blued_app.databinding.ItemDownloadBinding
import com.media.blued_app.entity.MediaItem
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File
import kotlinx.coroutines.*
import org.json.JSONObject

fun cacheActivityFragments() = listOf(OfflineFragment(), CacheListFragment())

fun CacheRequestSuccess(fragment: CacheListFragment): (JSONObject) -> Unit = { page ->
    val list = page.getJSONArray("list")
    fragment.binding.pager.B(List(list.length()) {
        // Every key must exist, or getString throws JSONException.
        list.getJSONObject(it).run { MediaItem(getString("id"), getString("title"), getString("cover"), getString("duration"), getString("videoUrl")) }
    }, null) { page.getBoolean("more") }
}

/**
 * The toast shows the throwable's toString, which starts with its class name, such as
 * java.net.ConnectException.
 */
fun CacheRequestFailure(fragment: CacheListFragment): (Throwable) -> Unit = {
    fragment.binding.pager.w(RefreshState.None)
    Toast.makeText(fragment.requireContext(), "$it", Toast.LENGTH_SHORT).show()
}

fun CacheItemProgress(bind: ItemDownloadBinding, item: MediaItem, vh: BindingViewHolder, task: DownloadTask): suspend (Int) -> Unit = {
    if (vh.e<MediaItem>() === item) {
        bind.txtProgress.text = "$it%"
        // Shows the state's class name, such as Waiting or Failed.
        bind.btnStatus.text = task.info().state.javaClass.simpleName
    }
}

/**
 * Stops the shared task for this id, setting it Idle, before deleting its folder; a null id skips
 * both.
 */
fun CacheDeleteClick(adapter: BindingAdapter, fragment: CacheListFragment): BindingViewHolder.(Int) -> Unit = {
    val item = e<MediaItem>()
    item.id?.let { download(GlobalScope, VideoCache(it, item.videoUrl, item.cover, item.title)).apply { stop() }.info().dir.deleteRecursively() }
    item.downloadJob?.cancel()
    adapter.models -= item
}

/**
 * start() reads the url from the task's cache, so it is updated before the call.
 */
fun CacheDetailCallback(item: MediaItem, task: DownloadTask): (JSONObject) -> Unit = {
    item.videoUrl = it.getString("videoUrl")
    task.info().url = item.videoUrl
    task.start()
}

fun OfflineStatusClick(fragment: OfflineFragment): BindingViewHolder.(Int) -> Unit = { LocalPlayerActivity.start(fragment.requireContext(), e<VideoCache>().path, true) }

val OfflineItemAttach: BindingViewHolder.() -> Unit = {
    itemView.requireViewById<TextView>(R.id.txtTitle).text = e<VideoCache>().title
    itemView.requireViewById<ImageView>(R.id.imgCover).load(e<VideoCache>().cover)
}

/**
 * mkdirs returns true only when it creates the folder now, so an existing folder gives false.
 */
fun OfflineLoadCoroutine(fragment: OfflineFragment): suspend CoroutineScope.() -> Boolean = { File(com.cheap.m3u8_download.helper.Default.downloadDir).mkdirs() }

fun OfflineListCallback(mapList: List<VideoCache>) = { false }

class LocalPlayerActivity : android.app.Activity() {
    lateinit var player: StandardGSYVideoPlayer

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        player = StandardGSYVideoPlayer(this).also(::setContentView)
        player.setUp((if (intent.getBooleanExtra("isLocal", false)) "file://" else "") + intent.getStringExtra("path"), false, null)
        player.post(c(player, 20))
    }

    companion object {
        fun start(context: Context, path: String, isLocal: Boolean) =
            context.startActivity(Intent(context, LocalPlayerActivity::class.java).putExtra("path", path).putExtra("isLocal", isLocal))
    }
}
