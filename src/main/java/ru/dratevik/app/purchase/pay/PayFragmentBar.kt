/*
 * Toolbar setup used while the card payment screen is started: a plain toolbar titled with the
 * payment string, with the main banner hidden.
 */
package ru.dratevik.app.purchase.pay

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object PayFragmentBar: UiBar() {
    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.ToolBar(
            idTitle = R.string.payment
        )

    override val isMainBannerVisible: Boolean
        get() = false
}
