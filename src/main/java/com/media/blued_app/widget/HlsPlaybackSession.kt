/*
 * Holds a sequence number and a selected key and value, with no logic.
 */
package com.media.blued_app.widget

class HlsPlaybackSession {
    var currentSequence = 0L
    var selectedKey: String? = null
    var selectedValue: String? = null
    class Selection(val key: String, val value: String, val item: Any?)
}
