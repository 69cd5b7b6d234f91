/*
 * Handles swipe-to-refresh by hiding the layout's spinner at once and asking the fragment's
 * history view model to refresh.
 */
package ru.dratevik.app.other.discountpoints

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DiscountPointsRefreshListener(private val fragment: DiscountPointsFragment)
    : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
        fragment.historyViewModel.refresh()
    }
}
