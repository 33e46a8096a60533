package com.media.common.base.ext

import androidx.lifecycle.*
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/** Collects in [owner]'s scope, off the main thread unless [mainThread]; results and failures come back on it. */
fun <T> Flow<T>.postPageFlow(owner: LifecycleOwner, success: (T) -> Unit, start: (() -> Unit)?, mainThread: Boolean, complete: (() -> Unit)?, failure: ((Throwable) -> Unit)?) =
    owner.lifecycleScope.launch {
        start?.invoke()
        flowOn(if (mainThread) Main else IO).catch { failure?.invoke(it) }.collect(success)
        complete?.invoke()
    }

fun <T> Flow<T>.postFlow(owner: LifecycleOwner, success: (T) -> Unit) = postPageFlow(owner, success, null, false, null, null)
