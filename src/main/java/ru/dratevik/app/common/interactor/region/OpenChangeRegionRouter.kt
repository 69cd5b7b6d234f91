/*
 * Contract with a single suspending call, openChangeRegion, for navigation.
 */
package ru.dratevik.app.common.interactor.region

interface OpenChangeRegionRouter {
    suspend fun openChangeRegion()
}
