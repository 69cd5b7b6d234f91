package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.common.android.framework.navigation.common.EventTabNavAction
import ru.dratevik.app.common.android.framework.navigation.common.PromoTabNavAction
import ru.dratevik.app.main.uri.parseUriFields

internal suspend fun SeparateSearchViewModel.openBigSaleClick(
    deepLink: String,
    categoryId: String,
    source: String,
) {
    searchRouter.navigationFlow.let { flow ->
        val pathSegments = deepLink.parseUriFields().pathSegments

        // Only links whose first path segment is "promo" or "event" and that have a second segment
        // navigate; any other link emits nothing.
        if (pathSegments.firstOrNull() == "promo") {
            pathSegments.getOrNull(1)?.let {
                flow.emit(PromoTabNavAction(it))
            }
        } else if (pathSegments.firstOrNull() == "event") {
            pathSegments.getOrNull(1)?.let {
                flow.emit(EventTabNavAction(it))
            }
        }
    }

    // The banner click is reported even when nothing was emitted.
    bigSaleEvent.sendBannerClick("search", categoryId, source)
}
