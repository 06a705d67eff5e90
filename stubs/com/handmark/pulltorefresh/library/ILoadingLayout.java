// Stand-in for handmark PullToRefresh (com.handmark.pulltorefresh.library.ILoadingLayout): the labels of the pull header and footer.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}
