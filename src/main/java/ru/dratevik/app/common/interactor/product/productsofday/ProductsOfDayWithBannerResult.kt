/*
 * Pairs an optional untyped product list with an optional untyped banner.
 */
package ru.dratevik.app.common.interactor.product.productsofday

data class ProductsOfDayWithBannerResult(
    val productsOfDayList: List<Any?>?,
    val banner: Any?
)
