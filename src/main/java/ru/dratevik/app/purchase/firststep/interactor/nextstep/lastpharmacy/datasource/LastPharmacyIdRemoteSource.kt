/*
 * Builds a GraphQL cart pre-order mutation for the pickup step and reduces its response to the
 * cart's pharmacy id. Each time the operation is built, the card id and region code are read again
 * from user settings. getOperation, onRequestError and mapData override hooks declared by
 * BasePurchaseGraphRemoteSource.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.GetLastPharmacyIdFromCartMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.LastPharmacyIdDataSource
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.StepOrderType

import timber.log.Timber

internal class LastPharmacyIdRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<GetLastPharmacyIdFromCartMutation.Data, String>(client, facade), LastPharmacyIdDataSource {

    override fun getOperation(): GetLastPharmacyIdFromCartMutation {
        // The inherited helper is cast to the concrete UserSettingsHelper to reach getCardId and
        // getRegionCode; any other implementation makes this cast throw ClassCastException.
        val (cardId, region) = (userSettingsHelper as UserSettingsHelper).run { getCardId() to getRegionCode() }
        return GetLastPharmacyIdFromCartMutation(
            input = CartPreOrderInput(
                id = cardId,
                regionId = region,
                step = Optional.present(StepOrderType.pickup)
            )
        )
    }

    override fun onRequestError(e: Exception) {
        // A new Exception carrying only the message is logged at info level, so the original stack
        // trace is not recorded.
        Timber.i(Exception(e.message), "LastPharmacyIdRemoteSource")
    }

    /**
     * Yields null when the pre-order response has no pharmacy.
     */
    override fun mapData(data: GetLastPharmacyIdFromCartMutation.Data): String? = data.cartPreOrder.pharmacy?.id
}
