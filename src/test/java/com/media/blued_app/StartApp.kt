package com.media.blued_app

import android.view.ViewGroup
import com.cheap.m3u8_download.helper.Default
import com.media.blued_app.net.RequestRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

/** Starts the app against the API stand-in and prints what the downloads screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        RequestRepository.baseUrl = server.ApiServer().url
        Default.downloadDir = "${createTempDir()}"
        val activity = Robolectric.buildActivity(com.media.blued_app.ui.cache.CacheActivity::class.java).setup().get()
        waitUntil { false }
        println(activity.title)
        texts(activity.requireViewById(R.id.tabLayout)).forEachIndexed { i, tab ->
            val list = activity.requireViewById<ViewGroup>(R.id.pager).getChildAt(i).requireViewById<ViewGroup>(R.id.list)
            println("[$tab]\n" + (0 until list.childCount).joinToString("") { "  ${texts(list.getChildAt(it))}\n" })
        }
    }
}
