// Stand-in for media3's UnstableApi marker.
package androidx.media3.common.util

annotation class UnstableApi
