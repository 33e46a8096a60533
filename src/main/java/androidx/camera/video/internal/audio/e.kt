/*
 * Runs one action chosen by kind, and each action receives the stored int value: an audio stream
 * helper, a font callback helper, a side-sheet view update, or a stream-timeout check on an
 * RtcManager.
 */
package androidx.camera.video.internal.audio

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.sidesheet.SideSheetBehavior
import com.zb.live.rtc.RtcManager

import android.view.View

class e(value: Int, kind: Int, target: Any?) : Runnable {
    val kind: Int = kind
    val target: Any? = target
    val value: Int = value

    /**
     * Kind 3 has no explicit branch and lands in the last one.
     */
    constructor(target: RtcManager, value: Int) : this(value, 3, target)

    override fun run() {
        when (kind) {
            0 -> {
                BufferedAudioStream.b(target as BufferedAudioStream?, value)
            }
            1 -> {
                ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback?, value)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val sideSheetBehavior = target as SideSheetBehavior<View>?
                val view = sideSheetBehavior!!.v.get()
                if (view != null) {
                    sideSheetBehavior.i(view, value, false)
                }
            }
            else -> with(target as RtcManager) {
                // Fail only if no newer stream attempt was started and no stream arrived
                if (value == streamGeneration.get() && !streamReceived) {
                    // For example, a value of 4 captured while streamGeneration is now 5 skips the
                    // report.
                    reportFailure("noStreamTimeout")
                }
            }
        }
    }
}
