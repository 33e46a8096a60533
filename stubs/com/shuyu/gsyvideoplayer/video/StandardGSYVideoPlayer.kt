// Stand-in for GSYVideoPlayer, a renderer: plays nothing, keeps what it is to play.
package com.shuyu.gsyvideoplayer.video

class StandardGSYVideoPlayer(context: android.content.Context) : android.widget.FrameLayout(context) {
    var url: String? = null
    var playing = false
    fun setUp(url: String, cacheWithPlay: Boolean, title: String?) { this.url = url }
    fun startPlayLogic() { playing = true }
}
