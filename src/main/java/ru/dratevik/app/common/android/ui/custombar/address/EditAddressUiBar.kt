/*
 * Toolbar bar whose no-argument constructor fills in a fixed title resource, and which hides the
 * main banner.
 */
package ru.dratevik.app.common.android.ui.custombar.address

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data class EditAddressUiBar constructor(
    override val typeVisible: TypeToolBarVisible.ToolBar,
) : UiBar() {

    /**
     * The other toolbar fields keep their defaults, so back is visible and the bar is elevated.
     */
    constructor() : this(
        TypeToolBarVisible.ToolBar(
            idTitle = R.string.delivery_address_adding_basket,
        ),
    )

    override val isMainBannerVisible: Boolean = false

}
