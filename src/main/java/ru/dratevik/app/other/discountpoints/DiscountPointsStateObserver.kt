/*
 * Renders loyalty balance and points history states on a DiscountPointsFragment through one
 * callable whose behaviour is fixed by the mode given at construction. In mode 0 each balance
 * state toggles the fragment's empty state, binds the card data and sets the card's enabled look
 * and the warning container. In any other mode, history states fill or reset the history adapter.
 * The fragment's binding must be non-null whenever a state arrives that touches views, or the !!
 * throws.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import ru.dratevik.app.common.android.ui.view.setEnabledWithSaturation

class DiscountPointsStateObserver(
    private val fragment: DiscountPointsFragment,
    // 0 observes the loyalty balance state, anything else the points history state
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (mode) {
            // A null or a differently typed state makes this cast throw, so a mode-0 observer must
            // only receive LoyaltyBalanceState values.
            0 -> with(state as LoyaltyBalanceState) {
                when (this) {
                    is LoyaltyBalanceState.Loading -> fragment.toggleEmptyState(true)
                    is LoyaltyBalanceState.Available -> {
                        fragment.toggleEmptyState(false)
                        fragment.bindLoyaltyCard(data)
                        with(fragment.binding!!) {
                            // Hidden in both Available and NotAvailable, so a warning shown by an
                            // earlier NotAvailableMnogoRu state does not stay on screen.
                            mnogoRuWarningContainer.visibility = View.GONE
                            loyaltyCardContainer.loyaltyCard.setEnabledWithSaturation(true)
                        }
                    }
                    is LoyaltyBalanceState.NotAvailable -> {
                        fragment.toggleEmptyState(false)
                        fragment.bindLoyaltyCard(data)
                        with(fragment.binding!!) {
                            mnogoRuWarningContainer.visibility = View.GONE
                            loyaltyCardContainer.loyaltyCard.setEnabledWithSaturation(false)
                        }
                    }
                    is LoyaltyBalanceState.NotAvailableMnogoRu -> {
                        fragment.toggleEmptyState(false)
                        fragment.bindLoyaltyCard(data)
                        with(fragment.binding!!) {
                            loyaltyCardContainer.loyaltyCard.setEnabledWithSaturation(false)
                            mnogoRuWarningContainer.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> with(state as DiscountPointsState) {
                when (this) {
                    is DiscountPointsState.Items -> with(fragment.binding!!) {
                        pointsHistoryTitle.visibility = View.VISIBLE
                        pointsHistoryList.visibility = View.VISIBLE
                        // Only BaseAdapterData elements reach the adapter; any other element in
                        // data is dropped.
                        fragment.historyAdapter.submitList(data.filterIsInstance<BaseAdapterData>())
                    }
                    is DiscountPointsState.Empty -> {
                        with(fragment.binding!!) {
                            pointsHistoryTitle.visibility = View.GONE
                            // The list stays visible with the title hidden so the single
                            // placeholder row below shows in place of history.
                            pointsHistoryList.visibility = View.VISIBLE
                        }
                        fragment.historyAdapter.submitList(listOf(DiscountPointsHistoryEmptyData))
                    }
                }
            }
        }
    }
}
