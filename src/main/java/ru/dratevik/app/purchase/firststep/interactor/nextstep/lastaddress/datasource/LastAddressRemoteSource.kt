/*
 * Builds a GraphQL pre-order mutation for the current cart and turns the delivery addresses in its
 * reply into a list of UserAddressResult. It plugs into BaseGraphRemoteSource by overriding
 * getOperation to build the request, mapData to convert the reply and onRequestError to log
 * failures, and it serves as the LastAddressDaraSource.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.LastAddressCartPreOrderMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastaddress.LastAddressDaraSource
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType

import timber.log.Timber

class LastAddressRemoteSource(
    client: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<LastAddressCartPreOrderMutation.Data, List<UserAddressResult>>(
    apolloClient = client,
    baseRemoteSourceFacade = baseRemoteSourceFacade
), LastAddressDaraSource {

    override fun getOperation(): Operation<LastAddressCartPreOrderMutation.Data> {
            // An empty cart id is not rejected here; it goes into the mutation unchanged.
            val cartId = userSettingsHelper.getCardId().let { cardId ->
                if (cardId.isEmpty()) "" else cardId
            }

            // Receive type and step are always sent as courier and delivery, and mapData reads
            // only availableOptions.delivery from the reply.
            return LastAddressCartPreOrderMutation(
                CartPreOrderInput(
                    id = cartId,
                    regionId = userSettingsHelper.getRegionCode(),
                    receiveType = Optional.present(ReceiveType.courier),
                    step = Optional.present(StepOrderType.delivery)
                )
            )
        }

    /**
     * Only the message of the failure is kept: it is wrapped in a new Exception and logged at info
     * level, with an empty string when the message is null.
     */
    override fun onRequestError(e: java.lang.Exception) {
        val exception = Exception(e.message)
        Timber.i(exception, exception.message ?: "")
    }

    /**
     * Each address DTO becomes one UserAddressResult in the same order, and isSelected fills both
     * selected and isLastOrderAddress. When delivery or its addresses are null, the result is an
     * empty list, not null.
     */
    override fun mapData(data: LastAddressCartPreOrderMutation.Data): List<UserAddressResult>? {
        return data.cartPreOrder.availableOptions.delivery?.addresses?.toMutableList()?.map { dto ->
            UserAddressResult(
                selected = dto.isSelected,
                id = dto.id,
                addressString = dto.formattedAddress,
                isLastOrderAddress = dto.isSelected,
                entrance = dto.entrance,
                office = dto.office,
                floor = dto.floor
            )
        } ?: emptyList()
    }
}
