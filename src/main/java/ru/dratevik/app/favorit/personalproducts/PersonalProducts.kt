/*
 * A fixed bar setup for the personal products screen: it hides the toolbar and shows the main
 * banner tripwire under the key "favorites".
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object PersonalProducts : UiBar() {

    private val toolBarNone = TypeToolBarVisible.None
    /**
     * Built once when the object is created, so every read of mainBannerTripwire returns the same
     * instance.
     */
    private val bannerVisible: MainBannerTripwire = MainBannerTripwire.Visible("favorites", true)

    override val typeVisible: TypeToolBarVisible get() = toolBarNone
    override val mainBannerTripwire: MainBannerTripwire get() = bannerVisible
}
