// Stand-in for media3's DefaultAnalyticsCollector.
package androidx.media3.exoplayer.analytics

class DefaultAnalyticsCollector { companion object { fun o(target: DefaultAnalyticsCollector?) {} } }
