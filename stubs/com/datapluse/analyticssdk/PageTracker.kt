// Stand-in for the analytics SDK's page tracker: keeps each page (key, name) it is told of.
package com.datapluse.analyticssdk

object PageTracker { val pages = mutableListOf<Pair<String, String>>(); fun track(page: Pair<String, String>) { pages += page } }
