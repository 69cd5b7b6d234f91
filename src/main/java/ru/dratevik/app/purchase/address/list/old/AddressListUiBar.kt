/*
 * Describes the address list screen's top bar: a titled toolbar with no back button.
 */
package ru.dratevik.app.purchase.address.list.old

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

internal data object AddressListUiBar : UiBar() {
    /**
     * Built anew on each read, titled with the delivery address choice string.
     */
    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.ToolBar(
            idTitle = R.string.delivery_address_choice
        )

    /**
     * Hides the back arrow on this screen.
     */
    override val isBackVisible: Boolean
        get() = false
}
