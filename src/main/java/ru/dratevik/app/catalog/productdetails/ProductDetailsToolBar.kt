/*
 * Configures the bar for the product details screen. The back button follows the visible flag, and
 * the toolbar shows the product details title. The main banner tripwire is visible at the top and
 * is tagged with the "product card" source.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class ProductDetailsToolBar(val visible: Boolean) : UiBar() {

    override val isBackVisible: Boolean
        get() = visible

    private val toolBarState = TypeToolBarVisible.ToolBar(
        idTitle = R.string.title_product_details,
    )

    override val typeVisible: TypeToolBarVisible
        get() = toolBarState

    private val bannerVisible = MainBannerTripwire.Visible(
        bannerTripwireSource = "product card",
        isBottom = false
    )

    override val mainBannerTripwire: MainBannerTripwire
        get() = bannerVisible
}
