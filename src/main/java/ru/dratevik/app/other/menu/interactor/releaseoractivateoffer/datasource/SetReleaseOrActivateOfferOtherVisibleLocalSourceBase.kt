/*
 * Writes the offer visibility flag to shared preferences under the same key that the reader class
 * defines and reads.
 */
package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.datasource

import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.SetReleaseOrActivateOfferOtherVisibleLocalSource

internal class SetReleaseOrActivateOfferOtherVisibleLocalSourceBase(
    private val sharedPreferencesFacade: SharedPreferencesFacade,
) : SetReleaseOrActivateOfferOtherVisibleLocalSource {
    /**
     * The cast requires the concrete SharedPreferencesFacadeBase; any other facade implementation
     * throws ClassCastException.
     */
    override fun setVisible(visible: Boolean) {
        (sharedPreferencesFacade as SharedPreferencesFacadeBase)
            .putBoolean2(ReleaseOrActivateOfferOtherVisibleLocalSourceBase.KEY, visible)
    }
}
