/*
 * Reports email notifications as enabled when ads or personal-offers email is on; the orders
 * channel is ignored.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

fun Profile.isNotificationsEnabled(): Boolean =
    notifications.adsServiceChannel?.emailInteraction == true ||
            notifications.personalOffersChannel?.emailInteraction == true
