package ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.datasource

import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.other.menu.interactor.releaseoractivateoffer.ReleaseOrActivateOfferOtherVisibleLocalSource

/**
 * Wraps the shared preferences facade and declares no reads of its own.
 */
internal class ReleaseOrActivateOfferOtherVisibleLocalSourceBase(
    private val sharedPreferencesFacade: SharedPreferencesFacade,
) : ReleaseOrActivateOfferOtherVisibleLocalSource
