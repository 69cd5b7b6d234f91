/*
 * Builds the mutation that picks a product for the user's region and maps the reply to a
 * SelectedProduct state. The caller sets productId first. getOperation then combines it with the
 * region code, and mapData turns the returned fragment into a state. No loyalty card is checked
 * here, and the mapping never produces NotSelected.
 */
package ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.PickSelectedProductMutation
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct.SetSelectedProductRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.type.SelectedProductInput

import timber.log.Timber

class SetSelectedProductRemoteSourceBase(
    apolloClient: ApolloClient,
    facade: BaseRemoteSourceFacade,
    userSettingsHelper: IUserSettingsHelper,
) : SetSelectedProductRemoteSource, BaseGraphRemoteSource<PickSelectedProductMutation.Data, SelectedProduct>(apolloClient, facade) {
    private val settingsHelper: IUserSettingsHelper = userSettingsHelper
    /**
     * Starts empty. SetSelectedProductBase assigns it before each execute, and getOperation sends
     * whatever value it holds at that moment.
     */
    var productId: String = ""

    override fun getOperation(): Operation<PickSelectedProductMutation.Data> {
        return PickSelectedProductMutation(SelectedProductInput(productId, (settingsHelper as UserSettingsHelper).getRegionCode()))
    }

    /**
     * Uses the same ordinal table as the query-side source: ordinal 3 gives ExpiredOutOfStock, and
     * anything above 3 gives NotAvailable. Keep both tables in step if the enum changes.
     */
    override fun mapData(data: PickSelectedProductMutation.Data): SelectedProduct {
        val fragment = data.updateSelectedProduct.selectedProductFragment
        val selectedProduct = fragment.product
        val goodInSearch = selectedProduct.productSummaryFragment.toGoodInSearch()
        // Computed for every reply, but only ActiveOutOfStock receives it.
        val isAnalogsAvailable = selectedProduct.analogs.products.data.items.isNotEmpty()
        // States in the declaration order of the fragment's state enum
        return when (fragment.state.ordinal) {
            0 -> SelectedProduct.ActiveInStock(goodInSearch)
            1 -> SelectedProduct.ActiveOutOfStock(isAnalogsAvailable, goodInSearch)
            2 -> SelectedProduct.ExpiredInStock(goodInSearch)
            3 -> SelectedProduct.ExpiredOutOfStock(goodInSearch)
            else -> SelectedProduct.NotAvailable
        }
    }

    /**
     * Logs the message inside a freshly built Exception at info level. A null message becomes an
     * empty string.
     */
    override fun onRequestError(error: Exception) {
        Timber.i(Exception(error.message), error.message ?: "")
    }
}
