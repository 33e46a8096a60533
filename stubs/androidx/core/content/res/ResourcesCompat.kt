// Stand-in for androidx.core's ResourcesCompat.
package androidx.core.content.res

class ResourcesCompat { class FontCallback { companion object { fun a(callback: FontCallback?, reason: Int) {} } } }
