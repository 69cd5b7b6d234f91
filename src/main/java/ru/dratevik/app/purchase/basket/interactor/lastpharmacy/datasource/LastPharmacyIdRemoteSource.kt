/*
 * Fetches the id of the pharmacy last attached to the user's cart by sending a cart mutation built
 * from the user id, the city id and the pickup receive type. The reply is mapped to that id, or to
 * null. The three overrides supply the base remote source with the operation to send, the error
 * logging and the mapping of the reply.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.GetLastPharmacyIdFromCartMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.basket.interactor.lastpharmacy.LastPharmacyIdDataSource
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.StepOrderType
import timber.log.Timber

internal class LastPharmacyIdRemoteSource(
    client: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade,
) : BasePurchaseGraphRemoteSource<GetLastPharmacyIdFromCartMutation.Data, String?>(
    client,
    remoteSourceFacade
),
    LastPharmacyIdDataSource {

    override fun createOperation(): Operation<GetLastPharmacyIdFromCartMutation.Data> {
        // The user and city ids are passed by position. The receive type is wrapped in
        // Optional.present so the mutation always asks for pickup.
        val input = CartPreOrderInput(
            userSettingsHelper.getUserId(),
            userSettingsHelper.getCityId(),
            receiveType = Optional.present(StepOrderType.pickup)
        )
        return GetLastPharmacyIdFromCartMutation(input)
    }

    override fun handleError(e: Exception) {
        // Only the message is copied into a new Exception, so the logged stack trace starts here
        // and the original exception is not attached as its cause.
        val error = Exception(e.message)
        Timber.w(error, "LastPharmacyIdRemoteSource")
    }

    override fun mapResult(data: GetLastPharmacyIdFromCartMutation.Data): String? {
        // Null when the cart has no pharmacy.
        return data.cart.pharmacy?.id
    }
}
