// Stand-in for the analytics SDK's page annotation.
package com.datapluse.analyticssdk.annotation

annotation class PageRoute(val key: String, val name: String)
