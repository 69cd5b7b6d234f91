/*
 * Fetches a repeat-payment URL from the data source and opens it in a custom tab. The provider is
 * cast to CustomTabsProviderBase to reach openUrl, so it must be that class. Any exception from
 * the fetch or from getOrThrow leaves the method before anything opens.
 */
package ru.dratevik.app.other.order.common.interactor.repeatpay

import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProvider
import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProviderBase
import ru.dratevik.app.other.order.common.interactor.repeatpay.datasource.PaymentUrlRemoteSourceBase

internal class GetRepeatPayUrlInteractorBase(
    private val paymentUrlDataSource: PaymentUrlDataSource,
    private val customTabsProvider: CustomTabsProvider
) : GetRepeatPayUrlInteractor {

    override suspend fun openRepeatPayUrl(
        orderId: Int?,
        partnerId: String
    ) {
        val paymentUrl: String = paymentUrlDataSource.invoke(
            orderId,
            partnerId
        ).getOrThrow()
        // An empty URL opens nothing, so the call simply returns.
        if (paymentUrl.isNotEmpty()) {
            (customTabsProvider as CustomTabsProviderBase).openUrl(paymentUrl)
        }
    }
}
