/*
 * Models for the cache and app lists; MediaItem's path is where a finished download of its id
 * keeps index.m3u8.
 */
package com.media.blued_app.entity

import com.cheap.m3u8_download.VideoCache

class MediaItem(val id: String?, val title: String, val cover: String, val duration: String, var videoUrl: String) {
    var downloadJob: kotlinx.coroutines.Job? = null
    val path get() = VideoCache(id.orEmpty(), videoUrl, cover, title).path
}

class GroupApp(val image: String, val link: String, val apps: List<AppItem>)

class AppItem(val link: String)
