/*
 * Fetches a region's delivery page over GraphQL and maps the response into DeliveryPageInfo.
 * getInfo stores the region id and name in fields, then calls the inherited execute and unwraps
 * its result with getOrThrow. getOperation reads the stored id and mapData reads the stored name,
 * so getInfo must set both fields before execute runs. The region name is never read from this
 * query's response; it is copied from the caller into the result.
 */
package ru.dratevik.app.other.deliveryinfo.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.DeliveryPageQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.fragment.DeliveryPageItemFragment
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageDataSource
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInfo
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInfoItem
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInfoOrderReceive
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInfoOrderReceiveType
import ru.dratevik.app.type.DeliveryPageOrderReceiveType
import timber.log.Timber

class DeliveryPageRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<DeliveryPageQuery.Data, DeliveryPageInfo>(client, facade), DeliveryPageDataSource {

    /**
     * Both fields are set only by getInfo; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cityId: String
    private lateinit var regionName: String

    /**
     * Sends the stored city id as the query's regionID variable.
     */
    override fun getOperation() = DeliveryPageQuery(regionID = cityId)

    /**
     * Logs at info level a new exception that keeps only the original message, with an empty
     * string as the log text when that message is null.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), e.message ?: "")
    }

    /**
     * Order receive entries are filtered and converted, the payment and return sections share
     * mapItem, and regionName comes from the stored field.
     */
    override fun mapData(data: DeliveryPageQuery.Data): DeliveryPageInfo {
        val result = (data as DeliveryPageQuery.Data).deliveryPage

        // mapNotNull drops any entry whose type is not Delivery, DeliveryExpress or Pickup, so a
        // response holding Delivery, Pickup and an unrecognised type gives two entries, still in
        // their original order.
        val orderReceive = result.orderReceive.mapNotNull {
            val type = when (it.type) {
                DeliveryPageOrderReceiveType.Delivery -> DeliveryPageInfoOrderReceiveType.Delivery
                DeliveryPageOrderReceiveType.DeliveryExpress -> DeliveryPageInfoOrderReceiveType.DeliveryExpress
                DeliveryPageOrderReceiveType.Pickup -> DeliveryPageInfoOrderReceiveType.Pickup
                else -> null
            }
            if (type == null) null else {
                DeliveryPageInfoOrderReceive(
                    type = type,
                    isAvailable = it.isAvailable,
                    cost = it.cost,
                    minOrder = it.minOrder,
                    freeDelivery = it.freeDelivery,
                    deliveryTime = it.deliveryTime,
                    deliveryIntervals = it.deliveryIntervals,
                    description = it.description.map { item ->
                        val fragment = item.deliveryPageDescriptionFragment
                        Pair(fragment.title, fragment.text)
                    }
                )
            }
        }

        // Local helper used for both payment and returnProduct; it keeps the main description and
        // turns each description fragment into a title/text pair.
        fun mapItem(item: DeliveryPageItemFragment): DeliveryPageInfoItem {
            return DeliveryPageInfoItem(
                mainDescription = item.mainDescription,
                description = item.description.map { fragment ->
                    val descriptionFragment = fragment.deliveryPageDescriptionFragment
                    Pair(descriptionFragment.title, descriptionFragment.text)
                }
            )
        }

        return DeliveryPageInfo(
            regionName = regionName,
            orderReceive = orderReceive,
            payment = mapItem(result.payment.deliveryPageItemFragment),
            returnProduct = mapItem(result.returnProduct.deliveryPageItemFragment)
        )
    }

    /**
     * Stores the arguments before execute so that the query and the mapping can read them;
     * getOrThrow returns the mapped page or rethrows any failure to the caller.
     */
    suspend fun getInfo(cityId: String, regionName: String): DeliveryPageInfo {
        this.cityId = cityId
        this.regionName = regionName
        return execute().getOrThrow()
    }
}
