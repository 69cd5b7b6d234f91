/*
 * Records a banner click for this page, then emits navigation to the game screen.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToHealthCityGame
import ru.dratevik.app.other.game.sendBannerClick

internal suspend fun OtherViewModel.openHealthCityGame() {
    val biVariant = "other_page"
    // A null userSettingsHelper reports the user as logged out, because only true passes the
    // check.
    otherEvent.run { appMetricsHelper.sendBannerClick(biVariant, userSettingsHelper?.isLoggedIn() == true) }

    router.navActionFlow.emit(OtherToHealthCityGame())
}
