package ru.dratevik.app.favorit

import ru.dratevik.app.catalog.isgproducts.IsgViewInfo

/**
 * Analytics of the favorites screen; FavoriteProductsViewModelAnalyticsBase reports the events.
 */
interface FavoriteProductsViewModelAnalytics {
    fun trackIsgRadioButtonClick(xmlId: String, priceTypeId: Int)

    fun trackIsgView(info: IsgViewInfo)
}
