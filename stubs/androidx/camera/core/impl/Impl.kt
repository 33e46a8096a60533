// Stand-in for CameraX internals.
package androidx.camera.core.impl

object DeferrableSurfaces {
    fun a(future: com.google.common.util.concurrent.ListenableFuture<*>?) {}
    fun d(executor: java.util.concurrent.Executor, future: com.google.common.util.concurrent.ListenableFuture<*>, completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>, timeoutMillis: Long) {}
}

class CameraStateRegistry {
    interface OnOpenAvailableListener { fun onOpenAvailable() }
    interface OnConfigureAvailableListener { fun onConfigureAvailable() }
}
