package androidx.camera.core

import androidx.camera.core.impl.DeferrableSurfaces
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.common.util.concurrent.ListenableFuture
import com.media.blued_app.widget.HlsPlaybackSession

import java.util.concurrent.Executor

/**
 * Runnable whose branch is fixed by `a`, which only the constructor sets: 0 for CameraX, 1 for
 * DeferrableSurfaces, 2 for an HLS selection. The other fields hold different types per branch.
 */
class f : Runnable {
    val a: Int
    val d: Long
    val c: Any
    val e: Any
    val b: Any

    constructor(
        sequence: Long,
        target: HlsPlaybackSession,
        payload: HlsPlaybackSession.Selection,
        callback: Function1<*, *>
    ) {
        // `d` keeps the sequence from when this was created, so a later request makes this run
        // stale.
        this.a = 2
        this.d = sequence
        this.e = target
        this.b = payload
        this.c = callback
    }

    constructor(
        target: CameraX,
        payload: Executor,
        sequence: Long,
        callback: CallbackToFutureAdapter.Completer<*>
    ) {
        this.a = 0
        this.e = target
        this.b = payload
        this.d = sequence
        this.c = callback
    }

    constructor(
        payload: Executor,
        target: ListenableFuture<*>,
        callback: CallbackToFutureAdapter.Completer<*>,
        sequence: Long
    ) {
        this.a = 1
        this.b = payload
        this.e = target
        this.c = callback
        this.d = sequence
    }

    override fun run() {
        val sequence = this.d
        // Each branch casts the fields back to the types its own constructor stored; any other mix
        // would throw ClassCastException.
        when (this.a) {
            0 -> CameraX.e(this.e as CameraX, this.b as Executor, sequence, this.c as CallbackToFutureAdapter.Completer<*>)
            1 -> DeferrableSurfaces.d(this.b as Executor, this.e as ListenableFuture<*>, this.c as CallbackToFutureAdapter.Completer<*>, sequence)
            else -> {
                val selection = this.b as HlsPlaybackSession.Selection
                @Suppress("UNCHECKED_CAST")
                val callback = this.c as (Any?) -> Any?
                val session = this.e as HlsPlaybackSession
                // Only apply the selection if no newer request has been made since
                if (sequence == session.currentSequence.toLong()) {
                    // Key and value are stored before the callback runs, so the callback already
                    // sees the new selection. A stale run changes nothing and never calls the
                    // callback.
                    session.selectedKey = selection.key
                    session.selectedValue = selection.value
                    callback.invoke(selection.item)
                }
            }
        }
    }
}
