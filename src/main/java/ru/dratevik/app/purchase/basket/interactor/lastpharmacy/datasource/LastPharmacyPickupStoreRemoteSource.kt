/*
 * Loads the cart's last pickup pharmacy and its delivery options with a GraphQL query, and maps
 * the reply into a LastPharmacyPickupStore. The two mutable fields are shared state:
 * createOperation reads cartId and mapResult reads storeId. Callers therefore set them before the
 * request is built and mapped. A delivery that fails to map is dropped rather than failing the
 * whole result.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.LastCartPharmacyQuery
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.formatters.applyFormat
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.purchase.basket.interactor.lastpharmacy.LastPharmacyPickupStore
import ru.dratevik.app.purchase.basket.interactor.lastpharmacy.LastPharmacyPickupStoreDataSource
import ru.dratevik.app.purchase.basket.interactor.lastpharmacy.LastPharmacyPickupStoreDelivery
import timber.log.Timber

internal class LastPharmacyPickupStoreRemoteSource(
    client: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<LastCartPharmacyQuery.Data, LastPharmacyPickupStore>(
    client,
    remoteSourceFacade
), LastPharmacyPickupStoreDataSource {

    /**
     * Copied unchanged into every mapped delivery. It stays 0 unless a caller sets it.
     */
    var storeId: Int = 0
    /**
     * Sent as the query's id argument. It is null until a caller assigns it.
     */
    var cartId: String? = null

    override fun createOperation(): Operation<LastCartPharmacyQuery.Data> {
        // The user id passes through applyFormat with a trimming lambda, so surrounding whitespace
        // is not sent.
        return LastCartPharmacyQuery(
            request = applyFormat(userSettingsHelper.getUserId()) { it.trim() },
            cityId = userSettingsHelper.getCityId(),
            id = cartId
        )
    }

    override fun handleError(e: Exception) {
        val error = Exception(e.message)
        // The message serves as the log text, and an empty string is used when the message is
        // null.
        Timber.w(error, error.message ?: "")
    }

    override fun mapResult(data: LastCartPharmacyQuery.Data): LastPharmacyPickupStore {
        return LastPharmacyPickupStore(
            pharmacyId = data.cartPharmacy.pharmacy.id,
            deliveries = data.cartPharmacy.deliveries.mapNotNull {
                try {
                    LastPharmacyPickupStoreDelivery(
                        minOrder = it.minOrder,
                        totalSum = it.sum,
                        totalCount = it.groups.sumOf {
                            // Counts the selected items across all groups, and a group whose items
                            // are null adds 0. Groups with [selected, unselected, selected] and
                            // null give 2.
                            it.items?.count { it.selected } ?: 0
                        },
                        receiveType = OrderReceiveType.valueOf(it.receiveType.name),
                        available = it.available,
                        storeId = storeId
                    )
                } catch (e: Exception) {
                    null
                }
            }
        )
    }
}
