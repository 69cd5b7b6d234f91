/*
 * Builds a UiBar from its arguments: source labels a visible banner tripwire, and visibleBack
 * toggles the search bar's back button, while barcode, call and custom search stay off.
 */
package ru.dratevik.app.catalog.catalog

import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class CatalogUiBar(visibleBack: Boolean, source: String) : UiBar() {

    override val mainBannerTripwire: MainBannerTripwire =
        MainBannerTripwire.Visible(source, true)

    override val typeVisible: TypeToolBarVisible =
        TypeToolBarVisible.SearchBar(visibleBack = visibleBack, barcode = false, callHot = false, hint = null, customSearchButton = false)
}
