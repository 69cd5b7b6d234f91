/*
 * Opens the advertiser dialog for a promo by launching a coroutine that emits a navigation action
 * to the home router's flow, carrying the screen source, the advertiser's name and erId, and the
 * promo url.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.common.AdvertisingDialogNavAction
import ru.dratevik.app.home.router.HomeRouterBase
import ru.dratevik.app.main.interactor.relatedpromos.RelatedPromoGraphData

internal fun HomeViewModel.onAdvClick(data: RelatedPromoGraphData) {
    launch {
        val homeRouter = homeRouter.get() as HomeRouterBase
        homeRouter.navigationFlow.emit(
            AdvertisingDialogNavAction(
                source = source,
                data = AdvertiserInfoForDialog(
                    name = data.advertiser.name,
                    erId = data.advertiser.erId,
                    url = data.url,
                ),
            ),
        )
    }
}
