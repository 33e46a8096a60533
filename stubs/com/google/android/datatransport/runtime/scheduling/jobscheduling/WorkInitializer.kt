// Stand-in for datatransport's WorkInitializer.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

class WorkInitializer {
    val d = Scheduler()
    class Scheduler { fun b(context: Any) {} }
}
