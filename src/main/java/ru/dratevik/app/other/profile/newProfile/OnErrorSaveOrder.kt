/*
 * Reports a failed save through the router, with the localized update-profile error title and a
 * null second argument, casting router and string provider to their base types.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

internal suspend fun NewProfileViewModel.onErrorSaveOrder() {
    (router as ProfileViewModelRouterBase).emitErrorUpdateProfile(
        (stringProvider as StringProviderBase).getString(R.string.title_error_update_profile),
        null
    )
}
