// Stand-in for CameraScan's LogUtils, through android.util.Log.
package com.king.camera.scan.util

import android.util.Log

object LogUtils {
    fun c(priority: Int, message: String) = Log.println(priority, "CameraScan", message)
    fun b(priority: Int, error: Throwable) = c(priority, Log.getStackTraceString(error))
}
