/*
 * Holds an atomic stream counter and flags for a received stream and for pending or queued
 * retries.
 */
package com.zb.live.rtc

class RtcManager {
    val streamGeneration = java.util.concurrent.atomic.AtomicInteger()
    var streamReceived = false
    var retryPending = false
    var retryQueued = false
    fun reportFailure(reason: String) {}
    companion object { fun retry(manager: RtcManager) {} }
}
