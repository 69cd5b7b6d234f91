/*
 * Wraps onBannerAdvertiserClick in a two-argument lambda; the trailing Unit makes the lambda
 * return Unit whatever the call returns.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

internal fun SearchViewModel.AdvClickHandler() =
    { advertiserInfo: AdvertiserInfo, bannerId: String ->
        onBannerAdvertiserClick(
            advertiserInfo,
            bannerId,
        )
        Unit
    }
