/*
 * Downloads an HLS playlist and its segments into a folder per video id and reports progress.
 * VideoCache names the folder under Default.downloadDir and reloads the saved info and finished
 * state. DownloadTask fills that folder on the given scope, sending a percent to a one-slot flow
 * and each state to the cache. download() gives one shared task per folder path.
 */
package com.cheap.m3u8_download

import com.cheap.m3u8_download.helper.Default
import java.io.File
import java.net.URL
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableSharedFlow

sealed class State {
    object Idle : State()
    object Waiting : State()
    object Downloading : State()
    object Succeed : State()
    class Failed(val error: Throwable) : State()
}

/** A video and its folder, which keeps its url, cover and title, its segments and the local playlist [path]. */
class VideoCache(val id: String, var url: String?, var cover: String?, var title: String?) {
    var state: State = State.Idle
    val dir get() = File(Default.downloadDir, id)
    val info get() = File(dir, "info.txt")
    val path get() = File(dir, "index.m3u8").path

    fun load() {
        if (info.exists()) info.readLines().let { url = it[0]; cover = it[1]; title = it[2] }
        if (File(path).exists()) state = State.Succeed
    }
}

class DownloadTask internal constructor(private val scope: CoroutineScope, private val cache: VideoCache) {
    /**
     * One replay slot with DROP_OLDEST keeps only the latest percent. So tryEmit never fails, and
     * replayCache[0], which set() uses as its default, holds a value from init on.
     */
    private val progress = MutableSharedFlow<Int>(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
    private var job: Job? = null
    init { progress.tryEmit(if (cache.state == State.Succeed) 100 else 0) }
    fun info() = cache

    fun progressFlow() = progress

    private fun set(state: State, percent: Int = progress.replayCache[0]) {
        cache.state = state
        progress.tryEmit(percent)
    }

    fun start() {
        set(State.Waiting, 0)
        job = scope.launch(Dispatchers.IO) {
            try {
                val playlist = URL(cache.url)
                val lines = playlist.readText().lines()
                val isSegment = { line: String -> line.isNotBlank() && line[0] != '#' }
                val segments = lines.filter(isSegment)
                cache.dir.mkdirs()
                cache.info.writeText("${cache.url}\n${cache.cover}\n${cache.title}")
                // Each step first reports the percent of segments done before it: with 4 segments,
                // i = 3 gives 75, and 100 is set only after the playlist is written.
                segments.forEachIndexed { i, segment ->
                    ensureActive()
                    set(State.Downloading, i * 100 / segments.size)
                    File(cache.dir, "$i.ts").writeBytes(URL(playlist, segment).readBytes())
                }
                var n = 0
                // Segment lines become local names in the order they were saved, so the third
                // segment line turns into 2.ts.
                File(cache.path).writeText(lines.joinToString("\n") { if (isSegment(it)) "${n++}.ts" else it })
                ensureActive()
                set(State.Succeed, 100)
            } catch (e: Exception) {
                // Once stop() cancels the job, isActive is false, so stop's Idle is not replaced
                // by Failed.
                if (isActive) set(State.Failed(e))
            }
        }
    }

    fun stop() {
        job?.cancel()
        set(State.Idle)
    }
}

private val tasks = HashMap<String, DownloadTask>()

fun download(scope: CoroutineScope, cache: VideoCache) = tasks.getOrPut(cache.dir.path) { DownloadTask(scope, cache.apply { load() }) }
