// Stand-in for com.dinuscxj.refresh.IRefreshStatus (com.dinuscxj:recyclerrefreshlayout, on JCenter only, gone):
// the refresh header's view of the pull states.
package com.dinuscxj.refresh;

public interface IRefreshStatus {
    void reset();
    void refreshing();
    void refreshComplete();
    void pullToRefresh();
    void releaseToRefresh();
    void pullProgress(float pullDistance, float pullProgress);
}
