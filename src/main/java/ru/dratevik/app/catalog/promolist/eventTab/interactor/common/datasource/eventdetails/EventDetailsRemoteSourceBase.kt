/*
 * Queries one event over GraphQL through Apollo and maps the response into EventDetailsResult. The
 * query uses the region code from user settings and the eventId field. That field must be set
 * before the request, and mapping reuses it as the filters' search word.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.EventQuery
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.buildFilterProductData
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class EventDetailsRemoteSourceBase(
    client: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<EventQuery.Data, EventDetailsResult>(client, remoteSourceFacade), EventDetailsRemoteSource {

    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException;
     * EventDetailsInteractorBase sets it on every call.
     */
    lateinit var eventId: String

    /**
     * The region comes from userSettingsHelper, which must be a UserSettingsHelper or the cast
     * throws.
     */
    override fun getOperation(): Operation<EventQuery.Data> {
            return EventQuery(
                regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
                eventAlias = eventId,
            )
        }

    /**
     * Logs at info level with a new Exception that carries only the message, so the original stack
     * trace is not kept.
     */
    override fun onRequestError(exception: Exception) {
        Timber.i(
            Exception(exception.message),
            "EventDetailsRemoteSourceBase"
        )
    }

    /**
     * The filters' word is the eventId set before the request, not a value from the response.
     */
    override fun mapData(data: EventQuery.Data): EventDetailsResult {
        // Copies the event fields into EventInfo and renames image to pictureSrc.
        return with(data){
            EventDetailsResult(
                eventInfo = EventInfo(
                    name = event.name,
                    dateEnd = event.dateEnd,
                    description = event.description,
                    pictureSrc = event.image,
                    alias = event.alias
                ),
                filters = buildFilterProductData(
                    data = filtersConfig.filterConfigFragment,
                    word = eventId,
                    typeSearchFilter = TypeSearchFilter.EVENT
                )
            )
        }
    }
}
