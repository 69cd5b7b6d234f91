/*
 * Builds the region-scoped selected-product query and turns its reply into a SelectedProduct
 * state. getOperation and mapData override BaseGraphRemoteSource hooks. mapData checks the
 * profile's loyalty cards before it reads the selected product. Request errors go to
 * onRequestError, which only logs them at info level.
 */
package ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.GetSelectedProductQuery
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProductRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.type.LoyaltyProgramCardStatus
import ru.dratevik.app.type.LoyaltyType

import timber.log.Timber

/**
 * Loads the user's selected product. The answer is NotAvailable unless the profile has an
 * activated card of the dratevik loyalty type.
 */
class SelectedProductRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : SelectedProductRemoteSource, BaseGraphRemoteSource<GetSelectedProductQuery.Data, SelectedProduct>(client, facade) {
    /**
     * Reads the region code each time it is called, so the query carries the region set at that
     * moment.
     */
    override fun getOperation(): Operation<GetSelectedProductQuery.Data> {
        return GetSelectedProductQuery((userSettingsHelper as UserSettingsHelper).getRegionCode())
    }

    override fun mapData(data: GetSelectedProductQuery.Data): SelectedProduct {
        val info = data.getProfile.loyaltyProgram.info
        // If info or its card list is null, the result is NotAvailable before any card is checked.
        // An empty list passes through the loop and ends the same way.
        val cards = info?.cards ?: return SelectedProduct.NotAvailable
        for (card in cards) {
            // Only the first card that is both activated and of the dratevik type counts. The
            // branch always returns, so later cards are never checked.
            if (card.status == LoyaltyProgramCardStatus.ACTIVATED && card.loyalty == LoyaltyType.dratevik) {
                // A qualifying card with no selected product gives NotSelected, which is a
                // different state from NotAvailable.
                val fragment = data.getProfile.loyaltyProgram.selectedProduct?.selectedProductFragment ?: return SelectedProduct.NotSelected
                val selectedProduct = fragment.product
                val goodInSearch = selectedProduct.productSummaryFragment.toGoodInSearch()
                // True when the analogs list has at least one item; only ActiveOutOfStock uses it.
                val isAnalogsAvailable = selectedProduct.analogs.products.data.items.isNotEmpty()

                // States in the declaration order of the fragment's state enum
                return when (fragment.state.ordinal) {
                    // For example, ordinal 1 gives ActiveOutOfStock and any ordinal above 3 gives
                    // NotAvailable, so reordering the enum changes the result.
                    0 -> SelectedProduct.ActiveInStock(goodInSearch)
                    1 -> SelectedProduct.ActiveOutOfStock(isAnalogsAvailable, goodInSearch)
                    2 -> SelectedProduct.ExpiredInStock(goodInSearch)
                    3 -> SelectedProduct.ExpiredOutOfStock(goodInSearch)
                    else -> SelectedProduct.NotAvailable
                }
            }
        }
        return SelectedProduct.NotAvailable
    }

    /**
     * The logged stack trace belongs to the new Exception built here, not to the original error. A
     * null message is logged as an empty string.
     */
    override fun onRequestError(error: Exception) {
        Timber.i(Exception(error.message), error.message ?: "")
    }
}
