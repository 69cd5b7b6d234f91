/*
 * Pairs an event's display info with the product filters built for it.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails

import ru.dratevik.app.common.network.graph.product.FilterProductData

data class EventDetailsResult(
    val eventInfo: EventInfo,
    val filters: FilterProductData
)
