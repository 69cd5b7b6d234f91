/*
 * Decides whether to show a marketing-push promotion. It first loads the profile, which comes back
 * null when the user is logged out or the fetch throws. It then combines the feature toggle,
 * system notification state and the profile's two marketing channels.
 */
package ru.dratevik.app.other.profile.newProfile.interactor

import ru.dratevik.app.catalog.promolist.toggles.EnablePushesPromosToggle
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile

class ShouldPromoteMarketingPushesImpl(
	private val getActualProfile: GetActualProfile,
	private val enablePushesPromosToggle: EnablePushesPromosToggle,
	private val notificationsEnabledChecker: NotificationsEnabledChecker,
	private val userSettingsHelper: UserSettingsHelper,
) : ShouldPromoteMarketingPushes {

	// Показываем только при включённом фичефлаге и наличии профиля.
	// Не показываем, если пуши разрешены в системе и оба маркетинговых канала профиля уже включены.
	override suspend fun shouldPromote(): Boolean {
		// The profile is fetched before the toggle is read, so the fetch runs even when the toggle
		// is off.
		val profile = tryFetchProfile()
		// Example: the toggle is on, a profile is present, and system and channel notifications
		// are enabled, but adsServiceChannel is null. The inner conjunction is false, so the
		// result is true.
		return enablePushesPromosToggle.isEnabled &&
			profile != null &&
			!(notificationsEnabledChecker.isNotificationsEnabled() &&
				notificationsEnabledChecker.isChannelEnabled("galvenor") &&
				profile.notifications.personalOffersChannel?.pushInteraction == true &&
				profile.notifications.adsServiceChannel?.pushInteraction == true)
	}

	private suspend fun tryFetchProfile(): Profile? =
		if (!userSettingsHelper.isLoggedIn()) null
		else try {
			getActualProfile.fetchActualProfile()
		} catch (t: Throwable) {
			null
		}
}
