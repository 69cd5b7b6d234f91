/*
 * Queries the cart's contents for one pharmacy over GraphQL and maps them to a
 * LastPharmacyPickupStore holding one entry per delivery that could be converted. A caller must
 * set pharmacyId before the query is built, and should set deliveryLimit before mapping, because
 * both are read from mutable fields. The card id and region are read from user settings each time
 * the query is built. Deliveries that fail to convert are skipped instead of failing the whole
 * result.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.datasource

import com.apollographql.apollo3.ApolloClient

import ru.dratevik.app.LastCartPharmacyQuery
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.LastPharmacyPickupStore
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.LastPharmacyPickupStoreDataSource
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.LastPharmacyPickupStoreDelivery

import timber.log.Timber

internal class LastPharmacyPickupStoreRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<LastCartPharmacyQuery.Data, LastPharmacyPickupStore>(client, facade), LastPharmacyPickupStoreDataSource {

    /**
     * Both must be set before the query is built or mapped. A null pharmacyId throws, and
     * deliveryLimit is copied into every delivery.
     */
    override var pharmacyId: String? = null
    override var deliveryLimit: Int = 0

    override fun mapData(data: LastCartPharmacyQuery.Data): LastPharmacyPickupStore {
        val cartPharmacy = data.cartPharmacy
        // The returned id comes from the response, not from the pharmacyId property.
        val pharmacyId = cartPharmacy.pharmacy.id
        // Any exception while building a delivery drops just that delivery; for example,
        // OrderReceiveType.valueOf throws IllegalArgumentException when the response's receiveType
        // name has no matching constant.
        val deliveries = data.cartPharmacy.deliveries.mapNotNull { delivery ->
            try {
                LastPharmacyPickupStoreDelivery(
                    minPriceError = delivery.minPriceError,
                    totalSum = delivery.totalAmount,
                    availableCount = delivery.countSelectedItems(),
                    orderReceiveType = OrderReceiveType.valueOf(delivery.receiveType.name),
                    isChecked = delivery.isChecked,
                    allCount = deliveryLimit
                )
            } catch (e: Exception) {
                null
            }
        }
        // The deliveries are copied into a new ArrayList for the store.
        return LastPharmacyPickupStore(
            pharmacyId = pharmacyId,
            deliveries = ArrayList(deliveries)
        )
    }

    /**
     * Counts available items across every delivery group, with a null item list counting as zero;
     * groups holding [available, unavailable] and null give 1.
     */
    private fun LastCartPharmacyQuery.Delivery.countSelectedItems(): Int {
        var count = 0
        deliveryGroups.forEach { deliveryGroup ->
            deliveryGroup.items.orEmpty().forEach { item ->
                if (item.available) count++
            }
        }
        return count
    }

    /**
     * pharmacyId!! throws NullPointerException if the property was not set before the query is
     * built.
     */
    override fun getOperation(): LastCartPharmacyQuery {
        val (cardId, region) = (userSettingsHelper as UserSettingsHelper).run { getCardId() to getRegionCode() }
        val safeCardId = cardId.ifEmpty { "" }
        return LastCartPharmacyQuery(
            id = safeCardId,
            regionId = region,
            pharmacyId = pharmacyId!!
        )
    }

    override fun onRequestError(e: Exception) {
        // The message also serves as the log tag, and it becomes an empty string when the message
        // is null.
        Timber.i(Exception(e.message), e.message.orEmpty())
    }

}
