/*
 * Robolectric tests that drive the cache screen against a local ApiServer and a temp download
 * folder. setUp points RequestRepository and Default.downloadDir at them, and open builds a
 * CacheActivity and returns its pager. waitUntil spins the main looper so that posted work and
 * flow results land. StartApp reuses the same setup to print the screen's texts.
 */
package com.media.blued_app

import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cheap.m3u8_download.*
import com.cheap.m3u8_download.helper.Default
import com.datapluse.analyticssdk.PageTracker
import com.drake.brv.utils.setup
import com.media.blued_app.databinding.ItemDownloadBinding
import com.media.blued_app.entity.*
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.app.App1GroupSetup
import com.media.blued_app.ui.cache.*
import java.io.File
import kotlinx.coroutines.GlobalScope
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer

fun waitUntil(condition: () -> Boolean) {
    // Gives up silently after nine seconds; the assertion that follows then reports the timeout.
    val end = System.currentTimeMillis() + 9000
    // Each pass runs the tasks posted to the main looper, then sleeps 9 ms so IO threads can move
    // on.
    while (!condition() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(9) }
}

/**
 * Gathers TextView texts depth first, in child order; Buttons count too, being TextViews.
 */
fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val server = ApiServer()
    private val dir = createTempDir()
    lateinit var activity: CacheActivity

    @Before
    fun setUp() {
        RequestRepository.baseUrl = server.url
        Default.downloadDir = "$dir"
    }

    @After
    fun tearDown() = server.stop()

    fun open() = Robolectric.buildActivity(CacheActivity::class.java).setup().get().also { activity = it }.requireViewById<ViewGroup>(R.id.pager)
    private fun list(page: Int) = open().getChildAt(page).requireViewById<ViewGroup>(R.id.list)
    private fun rows(list: ViewGroup) = List(list.childCount) { ItemDownloadBinding.bind(list.getChildAt(it)) }
    // Keys on the same folder path as the rows do, so it shares any task a row made for that id.
    private fun task(id: String) = download(GlobalScope, VideoCache(id, "${server.url}hls/$id/index.m3u8", "", id))

    @Test
    fun screenShowsTabsAndAppendsTheNextPageOrTellsOfAFailure() {
        val list = list(1)
        activity.requireViewById<ViewGroup>(R.id.tabLayout).getChildAt(1).performClick()
        waitUntil { list.childCount == 3 }
        // Activity title, both tab labels, the first row's title and duration, then the third
        // row's title.
        assertEquals(listOf("我的下载", "已完成", "下载中", "夏日海边", "00:30", "山间小路"),
            listOf("${activity.title}") + texts(activity.requireViewById(R.id.tabLayout)) + texts(list.getChildAt(0)).take(2) + texts(list.getChildAt(2))[0])
        val pager = activity.requireViewById<ViewGroup>(R.id.pager)
        // Only the current page is visible, and selecting the tab tracked the downloading route.
        assertEquals(listOf(View.GONE, View.VISIBLE, "/cache/downloading"), listOf(pager.getChildAt(0).visibility, pager.getChildAt(1).visibility, PageTracker.pages.last().first))
        // A stopped server's url makes the next page request fail to connect.
        RequestRepository.baseUrl = ApiServer().apply { stop() }.url
        open()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException"))
    }

    @Test
    fun rowButtonsDownloadPlayStopRetryAndDelete() {
        val list = list(1)
        waitUntil { list.childCount == 3 }
        val (first, second, third) = rows(list)
        // The second row is clicked twice, which leaves it Idle as checked below.
        listOf(first, second, second).forEach { it.btnStatus.performClick() }
        // Spoils the m3 task's url, and the third row is then expected to fail.
        task("m3").info().url += "x"
        third.btnStatus.performClick()
        waitUntil { first.txtProgress.text == "100%" && third.btnStatus.text == "Failed" }
        val states = listOf(first, second, third).map { "${it.btnStatus.text}" }
        third.btnStatus.performClick()
        waitUntil { third.btnStatus.text == "Succeed" }
        assertEquals(listOf("Succeed", "Idle", "Failed", "Succeed"), states + "${third.btnStatus.text}")
        first.btnStatus.performClick()
        val player = Robolectric.buildActivity(LocalPlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().player
        waitUntil { player.playing }
        assertEquals("file://$dir/m1/index.m3u8" to true, player.url to player.playing)
        first.root.requireViewById<View>(R.id.btnDelete).performClick()
        assertEquals(listOf("城市夜景", "山间小路"), rows(list).map { "${it.txtTitle.text}" })
        // Delete removed m1's folder, and m2, stopped early, never wrote a playlist.
        assertFalse(File(dir, "m1").exists() || File(dir, "m2/index.m3u8").exists())
    }

    @Test
    fun doneTabListsFinishedDownloadsOnly() {
        listOf(task("m1"), task("none")).onEach { it.start() }.forEach { t -> waitUntil { t.info().state.let { it == State.Succeed || it is State.Failed } } }
        // A folder without a playlist, which the done list must leave out.
        File(dir, "partial").mkdirs()
        assertTrue(task("none").info().state is State.Failed)
        assertEquals("0.ts", File(dir, "m1/index.m3u8").readLines()[2])
        val done = list(0)
        assertEquals(listOf("m1"), (0 until done.childCount).map { texts(done.getChildAt(it))[0] })
        done.getChildAt(0).requireViewById<View>(R.id.btn_status).performClick()
        assertEquals(task("m1").info().path, shadowOf(activity).nextStartedActivity.getStringExtra("path"))
        Default.downloadDir = "$dir/missing"
        assertEquals(0, list(0).childCount)
    }

    @Test
    fun appListsOpenTheAdAndTheTappedApp() {
        // Binds one group, with link ad and apps a0 and a1, in a fresh RecyclerView and takes its
        // only row.
        val group = RecyclerView(open().context).apply { setup(App1GroupSetup).models = listOf(GroupApp("", "ad", List(2) { AppItem("a$it") })) }.getChildAt(0)
        group.requireViewById<ViewGroup>(R.id.list).getChildAt(1).performClick()
        group.requireViewById<View>(R.id.ivAd).performClick()
        // nextStartedActivity returns the most recent intent first, so the ad, clicked last, comes
        // before a1.
        assertEquals(listOf("ad", "a1").map { Intent.ACTION_VIEW to it }, List(2) { shadowOf(activity).nextStartedActivity.run { action to "$data" } })
    }
}

/** The start: prints the downloads screen. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * waitUntil { false } always runs the full nine seconds, giving requests and image loads time
     * before printing.
     */
    @Test
    fun start() = AppTest().run { setUp(); open(); waitUntil { false }; println(texts(activity.window.decorView)) }
}
