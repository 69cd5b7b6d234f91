/*
 * Declares the navigation actions a deep link can trigger: home, product details, promo tab and
 * basket menu.
 */
package ru.dratevik.app.common.interactor.deeplinks.router

/**
 * Интерактор переходов
 */
interface DeepLinkRouter {
    suspend fun openHome()

    suspend fun openProductDetails(productCode: String)

    suspend fun openPromoTab(
        promoId: Int?,
        promoAlias: String?,
    )

    suspend fun selectBasketMenu()
}
