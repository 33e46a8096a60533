// Stand-in for CameraScan.
package com.king.camera.scan

import androidx.camera.core.*

class BaseCameraScan(val c: androidx.lifecycle.LifecycleOwner, val d: androidx.camera.view.PreviewView, val e: com.google.common.util.concurrent.ListenableFuture<*>) {
    val g = CameraConfig()
    var f: Camera? = null
}

class CameraConfig {
    fun a(builder: CameraSelector.Builder) = builder.build()
    fun b(builder: ImageAnalysis.Builder) = builder.build()
    fun c(builder: Preview.Builder) = builder.build()
}

class a(scan: BaseCameraScan) : ImageAnalysis.Analyzer
