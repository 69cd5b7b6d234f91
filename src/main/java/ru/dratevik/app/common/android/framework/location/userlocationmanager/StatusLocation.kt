package ru.dratevik.app.common.android.framework.location.userlocationmanager

import ru.dratevik.app.common.android.framework.location.Coordinates

/***
 * [StatusLocation] - статус геолокации
 * [EnableLocation] - геолокация включена, координаты записаны в параметр
 * [NotEnableLocation] - геолокация не включена
 ***/
sealed interface StatusLocation {
    /**
     * Coordinates can be null even here, for example when getLocation sees a DENIED level.
     */
    class EnableLocation(val coordinates: Coordinates?) : StatusLocation
    data object NotEnableLocation: StatusLocation
}
