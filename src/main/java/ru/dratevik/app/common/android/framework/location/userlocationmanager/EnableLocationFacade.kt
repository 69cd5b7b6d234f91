/*
 * Contract for a suspending call that takes an activity to a location status, with settings
 * callers can change.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager

import androidx.fragment.app.FragmentActivity

interface EnableLocationFacade {
    suspend operator fun invoke(context: FragmentActivity): StatusLocation

    val settings: EnableLocationSettings
}
