package ru.dratevik.app.common.android.framework.location.userlocationmanager

/**
 * Declares no members; callers cast to UserLocationManagerBase for getLocation.
 */
interface UserLocationManager {
}
