/*
 * Copies the filters from loaded event details into the view model via setFilterProductData.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails.EventDetailsResult

fun EventTabViewModel.applyEventDetailsFilters(details: EventDetailsResult) {
    setFilterProductData(details.filters)
}
