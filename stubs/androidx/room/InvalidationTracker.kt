// Stand-in for Room's InvalidationTracker.
package androidx.room

class InvalidationTracker { companion object { fun a(target: InvalidationTracker?) {} } }
