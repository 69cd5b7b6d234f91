/*
 * Fetches the user's promo codes over GraphQL through the BaseGraphRemoteSource base class and
 * turns the response into PromoCode objects. The base class gets its query from getOperation,
 * sends each error to onRequestError, and passes successful data to mapData. mapData drops entries
 * that are null or lack a fragment, converts each expiry date to epoch milliseconds, and sorts the
 * list by expiry, earliest first.
 */
package ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.datasource

import com.apollographql.apollo3.ApolloClient
import ru.dratevik.app.GetPromoCodesQuery
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.PromoCode
import timber.log.Timber

internal class PromoCodesRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetPromoCodesQuery.Data, List<PromoCode>>(client, facade),
    PromoCodesRemoteSource {

    override fun getOperation() = GetPromoCodesQuery()

    /**
     * Wraps the failure in a DratevikException and logs it through Timber.
     */
    override fun onRequestError(e: Exception) {
        // Inside also, e refers to the new DratevikException, so Timber logs that wrapper with the
        // original error's message.
        DratevikException(e.message).also { e ->
            Timber.e(e, e.message)
        }
    }

    override fun mapData(data: GetPromoCodesQuery.Data): List<PromoCode> {
        val promoCodes = data.getProfile.promocodes

        // A null or empty promocodes list skips mapping and reaches the emptyList return below.
        if (promoCodes.isNullOrEmpty().not()) {
            return promoCodes
                ?.mapNotNull {
                    it?.promoCodeFragment?.let { promoCodeFragment ->
                        val data = DateUtils.parseDate(promoCodeFragment.expirationDate)
                        PromoCode(
                            id = promoCodeFragment.id,
                            title = promoCodeFragment.title,
                            description = promoCodeFragment.description,
                            value = promoCodeFragment.value,
                            expiresAt = data?.time ?: 0L,
                        )
                    }
                }
                ?.sortedBy { it.expiresAt }.orEmpty()
        }

        return emptyList()
    }
}
