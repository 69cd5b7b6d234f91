/*
 * Bar settings for the address list: no toolbar type, and a bottom bar reported as hidden.
 */
package ru.dratevik.app.purchase.address.list

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

internal data object AddressListUiBar : UiBar() {
    val isBottomBarVisible: Boolean
        get() = false

    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
}
