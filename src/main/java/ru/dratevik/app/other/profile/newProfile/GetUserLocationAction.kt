/*
 * Requests the location from the view model's user location manager.
 */
package ru.dratevik.app.other.profile.newProfile

internal class GetUserLocationAction(
    private val model: NewProfileViewModel
) {

    suspend operator fun invoke() {
        model.userLocationManager.getLocation()
    }
}
