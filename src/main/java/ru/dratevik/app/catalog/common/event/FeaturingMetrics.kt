/*
 * Declares the analytics calls for the featuring block (banner click, banner view and product
 * view), each tagged with a screen.
 */
package ru.dratevik.app.catalog.common.event

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

interface FeaturingMetrics {
    fun sendBannerClick(
        screen: String,
        creative: String
    )

    fun sendBannerView(
        screen: String,
        creative: String
    )

    fun sendProductView(screen: String, goodInSearch: GoodInSearch)
}
