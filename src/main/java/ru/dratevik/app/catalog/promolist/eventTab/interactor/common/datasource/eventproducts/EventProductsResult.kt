/*
 * Holds the items of one loaded page and the reported total count.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts

data class EventProductsResult(
    val items: List<*>,
    val totalCount: Int
)
