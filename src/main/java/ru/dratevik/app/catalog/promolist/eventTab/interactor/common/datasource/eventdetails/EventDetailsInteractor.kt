/*
 * Contract for loading one event's details and product filters by id.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails

interface EventDetailsInteractor {
    suspend fun getEventDetails(eventId: String): EventDetailsResult
}
