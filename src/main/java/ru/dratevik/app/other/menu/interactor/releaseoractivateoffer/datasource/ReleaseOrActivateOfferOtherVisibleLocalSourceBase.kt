/*
 * Reads the offer visibility flag from shared preferences under KEY, returning true when the key
 * is absent. It reaches the preferences by casting the facade to its concrete class.
 */
package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.datasource

import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.ReleaseOrActivateOfferOtherVisibleLocalSource

internal class ReleaseOrActivateOfferOtherVisibleLocalSourceBase(
    private val sharedPreferencesFacade: SharedPreferencesFacade,
) : ReleaseOrActivateOfferOtherVisibleLocalSource {
    /**
     * The offer shows until it is closed.
     */
    override fun isVisible(): Boolean =
        (sharedPreferencesFacade as SharedPreferencesFacadeBase).sharedPref.getBoolean(KEY, true)

    internal companion object {
        // The setter's local source uses this same key, so both read and write one preference
        // entry; renaming it leaves previously stored values unread.
        const val KEY = "RELEASE_OR_ACTIVATE_OFFER_OTHER_VISIBLE"
    }
}
