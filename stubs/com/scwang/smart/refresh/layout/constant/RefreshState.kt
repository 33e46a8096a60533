// Stand-in for SmartRefreshLayout's RefreshState.
package com.scwang.smart.refresh.layout.constant

enum class RefreshState { None, Refreshing, Loading }
