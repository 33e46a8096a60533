// Stand-in for CameraX, a device library.
package androidx.camera.core

import java.util.concurrent.Executor

class CameraX { companion object { fun e(cameraX: CameraX, executor: Executor, sequence: Long, completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>) {} } }
class Camera
class ResolutionInfo(val resolution: android.util.Size)
abstract class UseCase { var resolutionInfo: ResolutionInfo? = null }
class CameraSelector { class Builder { fun build() = CameraSelector() } }

class Preview : UseCase() {
    fun setSurfaceProvider(provider: Any) {}
    class Builder { fun build() = Preview() }
}

class ImageAnalysis : UseCase() {
    /**
     * Ignores the analyzer, so no frame ever reaches it, unlike CameraX, which delivers camera
     * frames to it.
     */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {}
    interface Analyzer
    class Builder { fun setOutputImageFormat(format: Int) = this; fun setBackpressureStrategy(strategy: Int) = this; fun build() = ImageAnalysis() }
    companion object { const val OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1; const val STRATEGY_KEEP_ONLY_LATEST = 0 }
}
