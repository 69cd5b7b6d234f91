/*
 * Selects a region by its address text. It fetches the address details, builds a full
 * RegionsDataResult with the coordinates turned into strings, and saves it to user settings. It
 * then reports an analytics event with the region code and agent id. Finally it broadcasts
 * REGION_CHANGED on the event bus.
 */
package ru.dratevik.app.other.region.interactor

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.region.interactor.datasource.AddressDetailsRemoteSource
import ru.dratevik.app.other.region.interactor.event.RegionSelectInteractorEventBase

class RegionSelectInteractorBase(
    private val addressDetailsRemoteSource: AddressDetailsRemoteSource,
    private val userSettingsHelper: IUserSettingsHelper,
    private val event: RegionSelectInteractorEvent,
    private val flowEventBus: IFlowEventBus
):RegionSelectInteractor {



   override suspend fun chooseRegion(address: String) {

        // getOrThrow makes a failed lookup throw out of chooseRegion, so in that case nothing is
        // saved, reported or broadcast.
        val addressDetails = addressDetailsRemoteSource.getAddresDetails(place = address).getOrThrow()

        val result = addressDetails.data?.let {
            RegionsDataResult(
                name = it.placeName,
                regionCode = it.regionCode,
                latitude = it.gpsLat.toString(),
                longitude = it.gpsLong.toString()
            )
        }


       // result is null when the response has no data, and it is still saved; the analytics code
       // then falls back to an empty string.
       userSettingsHelper.saveRegion(result)

        val regCode = result?.regionCode ?: ""
        // This cast and the one below require the injected helpers to be exactly these concrete
        // classes; any other implementation throws ClassCastException.
        val userId = (userSettingsHelper as UserSettingsHelper).getAgentId()

        val params = hashMapOf("region_code" to regCode, "user_id" to userId)
        ((event as RegionSelectInteractorEventBase).appMetricaHelper as AppMetricaHelperBase)
            .reportEventWithParams("choose_region_accept_click", params)
        // The event is sent last, after the region has been saved.
        flowEventBus.sendEvent(Event(EventType.REGION_CHANGED))
    }
}
