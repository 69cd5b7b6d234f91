/*
 * Supplies one fixed UiBar: a visible main banner tripwire with a constant label and true flag,
 * and a search bar with back shown but barcode, call and custom search off.
 */
package ru.dratevik.app.catalog.analog

import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

object AnalogsUiBar : UiBar() {
    override val mainBannerTripwire: MainBannerTripwire =
        MainBannerTripwire.Visible("all analogues page", true)
    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.SearchBar(visibleBack = true, barcode = false, callHot = false, hint = null, customSearchButton = false)
}
