/*
 * Loads event details by setting eventId on the remote source and then running its request.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails

class EventDetailsInteractorBase(
    private val eventDetailsRemoteSource: EventDetailsRemoteSource,
) : EventDetailsInteractor {

    /**
     * The source must be an EventDetailsRemoteSourceBase, or the cast throws.
     */
    override suspend fun getEventDetails(eventId: String): EventDetailsResult {
        (eventDetailsRemoteSource as EventDetailsRemoteSourceBase).eventId = eventId
        return eventDetailsRemoteSource.execute().getOrThrow()
    }
}
