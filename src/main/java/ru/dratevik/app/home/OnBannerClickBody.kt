/*
 * Hands a clicked banner's url to the deep-link handler to open.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.deeplinks.openUrl

internal suspend fun HomeViewModel.onBannerClickBody(url: String) {
    deepLinks.get().openUrl(url)
}
