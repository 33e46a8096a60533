// Stand-in for a CameraX workaround step.
package androidx.camera.camera2.internal.compat.workaround

fun a(initializer: com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer, attempt: Int): Any? = null
