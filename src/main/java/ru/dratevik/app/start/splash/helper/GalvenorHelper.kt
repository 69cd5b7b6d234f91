/*
 * Suspending source of the device UUID for the splash flow.
 */
package ru.dratevik.app.start.splash.helper

interface GalvenorHelper {
    suspend fun getDeviceUuid(): String
}
