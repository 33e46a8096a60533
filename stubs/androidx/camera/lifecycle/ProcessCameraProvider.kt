// Stand-in for CameraX's ProcessCameraProvider.
package androidx.camera.lifecycle

import androidx.camera.core.*

class ProcessCameraProvider {
    // Unlike CameraX, opens no camera; fixed 640x480 resolution.
    fun bindToLifecycle(owner: androidx.lifecycle.LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) = Camera().also { useCases.forEach { it.resolutionInfo = ResolutionInfo(android.util.Size(640, 480)) } }
    fun unbindAll() {}
    companion object { fun e(provider: ProcessCameraProvider?) {} }
}
