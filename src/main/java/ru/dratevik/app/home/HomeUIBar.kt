/*
 * Defines the home screen's bar setup as a singleton UiBar showing a search bar and a visible main
 * banner.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object HomeUIBar : UiBar() {

    val searchBar = TypeToolBarVisible.SearchBar(hint = null, barcode = false, callHot = false, visibleBack = false)

    val mainBanner = MainBannerTripwire.Visible(
        "main page",
        true
    )

    /**
     * Each getter returns the instances built once with the object, so every read gets the same
     * values.
     */
    override val typeVisible: TypeToolBarVisible
        get() = searchBar

    override val mainBannerTripwire: MainBannerTripwire
        get() = mainBanner
}
