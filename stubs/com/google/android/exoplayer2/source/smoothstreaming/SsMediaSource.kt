// Stand-in for ExoPlayer 2's SsMediaSource.
package com.google.android.exoplayer2.source.smoothstreaming

class SsMediaSource { fun D() {} }
