/*
 * Contract for deciding whether to promote marketing push notifications.
 */
package ru.dratevik.app.other.profile.newProfile.interactor

interface ShouldPromoteMarketingPushes {

	suspend fun shouldPromote(): Boolean
}
