package com.cheap.m3u8_download.helper

object Default {
    /** On Android the temp folder is the app's own cache. */
    var downloadDir = System.getProperty("java.io.tmpdir") + "/download"
}
