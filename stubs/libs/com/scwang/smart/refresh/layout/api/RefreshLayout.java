// Stand-in for SmartRefreshLayout 2's RefreshLayout interface: only the members the app calls.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
