/*
 * Repairs stored session and region state. It clears the session when a logged-in user has no
 * saved access token. It picks the region again by its saved name when either coordinate is
 * missing. The two checks are independent, so both may run in one call.
 */
package ru.dratevik.app.common.work.sync.interactor

import javax.inject.Inject
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.ClearUserSession
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.ClearUserSessionImpl
import ru.dratevik.app.other.region.interactor.RegionSelectInteractor
import ru.dratevik.app.other.region.interactor.RegionSelectInteractorBase

class RestAndBffSwitchingHandleBase @Inject constructor(
    private val userSettings: IUserSettingsHelper,
    private val clearUserSession: ClearUserSession,
    private val selectRegion: RegionSelectInteractor
): RestAndBffSwitchingHandle {

    override suspend operator fun invoke() {
        // These casts assume the injected objects are these concrete classes; any other
        // implementation throws ClassCastException.
        val helper = userSettings as UserSettingsHelper
        if (helper.isLoggedIn() && helper.sharedPref.getString("ACCESS_TOKEN").isEmpty()) {
            (clearUserSession as ClearUserSessionImpl).clearSession()
        }

        // Either empty coordinate alone is enough; for example, a saved latitude with an empty
        // longitude still calls chooseRegion.
        if (helper.sharedPref.getString("REGION_LAT").isEmpty() ||
            helper.sharedPref.getString("REGION_LONG").isEmpty()
        ) {
            (selectRegion as RegionSelectInteractorBase).chooseRegion(helper.getRegionName())
        }
    }
}
