// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// pull indicator callbacks that NestedRefreshLayout makes while the user pulls and refreshes.
package com.igeek.hfrecyleviewlib;

public interface PullRefreshListener {
    void onPullDowning();

    void onPullFinished();

    void onPullFreeHand();

    void onPullHided();

    void onPullProgress(float movedDist, float oriPullDist);

    void onPullRefresh();
}
