// Stand-in for CameraX's ProcessCameraProvider.
package androidx.camera.lifecycle

import androidx.camera.core.*

class ProcessCameraProvider {
    fun bindToLifecycle(owner: androidx.lifecycle.LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) = Camera()
    fun unbindAll() {}
    companion object { fun e(provider: ProcessCameraProvider?) {} }
}
