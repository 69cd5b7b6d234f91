/*
 * Builds the delivery page in three steps that must run in order: it reads the region code from
 * user settings, fetches that region's name, then fetches the page for that code and name. Each
 * dependency is cast to a concrete class before use, so any other implementation of these
 * interfaces throws a ClassCastException here.
 */
package ru.dratevik.app.other.deliveryinfo.interactor

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.deliveryinfo.interactor.datasource.DeliveryPageRemoteSource
import ru.dratevik.app.other.deliveryinfo.interactor.datasource.RegionNameRemoteSource

class DeliveryPageInteractorBase(
    private val userSettings: IUserSettingsHelper,
    private val regionNameDataSource: RegionNameDataSource,
    private val deliveryPageDataSource: DeliveryPageDataSource
) : DeliveryPageInteractor {

    override suspend operator fun invoke(): DeliveryPageInfo {
        val regionId = (userSettings as UserSettingsHelper).getRegionCode()
        val regionName = (regionNameDataSource as RegionNameRemoteSource).getRegionName(regionId)
        val deliveryPageInfo = (deliveryPageDataSource as DeliveryPageRemoteSource).getInfo(regionId, regionName)
        return deliveryPageInfo
    }
}
