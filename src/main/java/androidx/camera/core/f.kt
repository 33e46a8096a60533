package androidx.camera.core

import androidx.camera.core.impl.DeferrableSurfaces
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.common.util.concurrent.ListenableFuture
import com.media.blued_app.widget.HlsPlaybackSession

import java.util.concurrent.Executor

/**
 * Runnable whose branch is fixed by `kind`, which only the constructor sets: 0 for CameraX, 1 for
 * DeferrableSurfaces, 2 for an HLS selection. The other fields hold different types per branch.
 */
class f : Runnable {
    val kind: Int
    val sequence: Long
    val callback: Any
    val target: Any
    val payload: Any

    constructor(
        sequence: Long,
        target: HlsPlaybackSession,
        payload: HlsPlaybackSession.Selection,
        callback: Function1<*, *>
    ) {
        // `sequence` is the one from when this was created, so a later request makes this run
        // stale.
        this.kind = 2
        this.sequence = sequence
        this.target = target
        this.payload = payload
        this.callback = callback
    }

    constructor(
        target: CameraX,
        payload: Executor,
        sequence: Long,
        callback: CallbackToFutureAdapter.Completer<*>
    ) {
        this.kind = 0
        this.target = target
        this.payload = payload
        this.sequence = sequence
        this.callback = callback
    }

    constructor(
        payload: Executor,
        target: ListenableFuture<*>,
        callback: CallbackToFutureAdapter.Completer<*>,
        sequence: Long
    ) {
        this.kind = 1
        this.payload = payload
        this.target = target
        this.callback = callback
        this.sequence = sequence
    }

    override fun run() {
        // Each branch casts the fields back to the types its own constructor stored; any other mix
        // would throw ClassCastException.
        when (this.kind) {
            0 -> CameraX.e(this.target as CameraX, this.payload as Executor, sequence, this.callback as CallbackToFutureAdapter.Completer<*>)
            1 -> DeferrableSurfaces.d(this.payload as Executor, this.target as ListenableFuture<*>, this.callback as CallbackToFutureAdapter.Completer<*>, sequence)
            else -> {
                val selection = this.payload as HlsPlaybackSession.Selection
                @Suppress("UNCHECKED_CAST")
                val callback = this.callback as (Any?) -> Any?
                val session = this.target as HlsPlaybackSession
                // Only apply the selection if no newer request has been made since
                if (sequence == session.currentSequence) {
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
