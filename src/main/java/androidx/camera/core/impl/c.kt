/*
 * Runs one of many unrelated actions chosen by the integer kind given at construction, and casts
 * the single stored target to whatever type that action needs. Construction only stores the two
 * fields, so all work and any cast failure happen when run is called, and a second run repeats the
 * same action. Kinds 18 and 22 catch their own exceptions. In every other branch, a wrong target
 * type or a failing call escapes from run.
 */
package androidx.camera.core.impl

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.Log

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.room.InvalidationTracker

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.ListenableFuture
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.util.LogUtils
import com.media.blued_app.dialog.SignRemindDialog
import com.media.blued_app.ui.posts.SquareFragment
import com.media.straw.berry.notice.Showing
import com.petterp.floatingx.view.helper.FxViewTouchHelper
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zb.live.rtc.RtcManager

import io.agora.chat.ChatClient
import io.reactivex.rxjava3.android.MainThreadDisposable

import java.util.ArrayList
import java.util.concurrent.Executors

/**
 * Runnable that picks its action by `kind` and casts `target` to the type that action
 * needs. Any kind without its own branch, including 16, reaches the last branch and casts to
 * MainThreadDisposable.
 */
class c(target: Any?, kind: Int) : Runnable {
    /**
     * Fixed for the life of the instance; the values 0 to 25, except 16, each have their own
     * branch.
     */
    val kind: Int = kind
    /**
     * Branches 2 to 10 and 25 cast to a nullable type and pass null on to their static helper. All
     * other branches cast to a non-null type, so a null target throws there.
     */
    val target: Any? = target

    override fun run() {
        when (kind) {
            0 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            1 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            2 -> DeferrableSurfaces.a(target as ListenableFuture<*>?)
            3 -> ProcessCameraProvider.e(target as ProcessCameraProvider?)
            4 -> SilentAudioStream.a(target as AudioStream.AudioStreamCallback?)
            5 -> Carousel.a(target as Carousel?)
            6 -> DefaultSpecialEffectsController.g(target as ArrayList<*>?)
            7 -> Fragment.q(target as Fragment?)
            8 -> DefaultAnalyticsCollector.o(target as DefaultAnalyticsCollector?)
            9 -> SsMediaSource.a(target as SsMediaSource?)
            10 -> InvalidationTracker.a(target as InvalidationTracker?)
            // The safe call skips the decoration refresh when the adapter's a is null.
            11 -> (target as BindingAdapter).a?.invalidateItemDecorations()
            12 -> {
                target as PageRefreshLayout
                // Only a layout in RefreshState.None gets Loading passed to w and itself passed to
                // i. In any other state, Loading included, both calls are skipped.
                if (target.getState() === RefreshState.None) {
                    target.w(RefreshState.Loading)
                    target.i(target)
                }
            }
            13 -> {
                target as WorkInitializer
                // The helper gets the initializer and 23 and may return null, in which case d.b is
                // not called.
                androidx.camera.camera2.internal.compat.workaround.a(target, 23)?.let { target.d.b(it) }
            }
            14 -> (target as com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource).D()
            15 -> {
                target as CarouselLayoutManager
                target.H()
            }
            17 -> {
                target as MaterialBackOrchestrator
                target.a(true)
            }
            18 -> {
                val scan = target as BaseCameraScan
                try {
                    val selector = scan.g.a(CameraSelector.Builder())
                    val preview = scan.g.c(Preview.Builder())
                    preview.setSurfaceProvider(scan.d.surfaceProvider)
                    // Frames arrive as YUV_420_888, and with KEEP_ONLY_LATEST a frame that arrives
                    // while the analyzer is busy replaces the waiting one instead of queuing.
                    val imageAnalysis = scan.g.b(
                        ImageAnalysis.Builder()
                            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    )
                    imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor(), com.king.camera.scan.a(scan))
                    // A non-null f means an earlier run already bound use cases, so everything is
                    // unbound before binding again. On the first run this step is skipped.
                    if (scan.f != null) {
                        (scan.e.get() as ProcessCameraProvider).unbindAll()
                    }
                    // Storing the binding result in f is what makes later runs unbind first; the
                    // use cases follow scan.c as their lifecycle owner.
                    scan.f = (scan.e.get() as ProcessCameraProvider).bindToLifecycle(scan.c, selector, preview, imageAnalysis)
                    // A null resolutionInfo makes the !! throw. That exception, like any from
                    // building or binding, is caught below and logged at error level.
                    LogUtils.c(Log.DEBUG, "Preview resolution: " + preview.resolutionInfo!!.resolution)
                    LogUtils.c(Log.DEBUG, "ImageAnalysis resolution: " + imageAnalysis.resolutionInfo!!.resolution)
                } catch (e: Exception) {
                    LogUtils.b(Log.ERROR, e)
                }
            }
            19 -> {
                val dialog = target as SignRemindDialog
                // For example, a height of 0 before layout with a text size of 42 gives a gradient
                // from y 0 to 42, while a height of 60 gives 0 to 60.
                val height = dialog.binding.tvGoEn.height.toFloat()
                val textSize = dialog.binding.tvGoEn.textSize
                // The gradient spans at least the text size
                val gradientHeight = if (height < textSize) textSize else height
                // The gradient runs vertically over the glyphs. CLAMP extends the end colours
                // beyond that range, and null positions spread the two colours evenly.
                dialog.binding.tvGoEn.paint.shader = LinearGradient(
                    /* x0 = */ 0.0f, /* y0 = */ 0.0f,
                    /* x1 = */ 0.0f, /* y1 = */ gradientHeight,
                    /* colors = */ intArrayOf(
                        Color.parseColor("#992C2C"),
                        Color.parseColor("#FF4A4A")
                    ),
                    /* positions = */ null,
                    /* tile = */ Shader.TileMode.CLAMP
                )
                dialog.binding.tvGoEn.invalidate()
            }
            20 -> {
                (target as StandardGSYVideoPlayer).startPlayLogic()
            }
            21 -> {
                (target as SquareFragment).getBinding().vp.setCurrentItem(1, false)
            }
            22 -> {
                val showing = target as Showing
                val lifecycle = showing.lifecycle
                try {
                    // Removing first stops this observer from getting further events. next is
                    // added only while the lifecycle is not DESTROYED, so a destroyed owner ends
                    // the chain, and a null next adds nothing.
                    lifecycle.removeObserver(showing)
                    if (lifecycle.currentState !== Lifecycle.State.DESTROYED) {
                        showing.next?.let { lifecycle.addObserver(it) }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            23 -> (target as FxViewTouchHelper).g = true
            24 -> {
                val manager = target as RtcManager
                // Both flags are cleared before retry is invoked, so retry starts with them
                // already false.
                manager.retryPending = false
                manager.retryQueued = false
                RtcManager.retry(manager)
            }
            25 -> ChatClient.b(target as ChatClient?)
            else -> (target as MainThreadDisposable).a()
        }
    }
}
