/*
 * Tracks the route at each selected tab index; an index past the list tracks nothing.
 */
package com.media.blued_app.utils

import com.datapluse.analyticssdk.PageTracker
import com.google.android.material.tabs.TabLayout

fun TabLayout.trackTabs(routes: List<Pair<String, String>>) = addOnTabSelectedListener { routes.getOrNull(it)?.let(PageTracker::track) }
