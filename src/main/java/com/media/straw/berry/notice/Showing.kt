/*
 * Lifecycle observer holding an optional next one, so instances can chain.
 */
package com.media.straw.berry.notice

class Showing(val lifecycle: androidx.lifecycle.Lifecycle, val next: Showing? = null) : androidx.lifecycle.LifecycleObserver
