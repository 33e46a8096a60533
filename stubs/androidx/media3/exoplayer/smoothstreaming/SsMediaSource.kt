// Stand-in for media3's SsMediaSource.
package androidx.media3.exoplayer.smoothstreaming

class SsMediaSource { companion object { fun a(target: SsMediaSource?) {} } }
