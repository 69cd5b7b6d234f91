/*
 * Sets the checkout bar to a toolbar titled with the order registration string and hides the back
 * button.
 */
package ru.dratevik.app.common.android.ui.custombar.checkout

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class CheckoutUiBar : UiBar() {
    /**
     * This is built once per instance; the other members are computed getters.
     */
    override val typeVisible: TypeToolBarVisible =
        TypeToolBarVisible.ToolBar(R.string.checkout_order_registration_title)

    override val isBackVisible: Boolean get() = false

}
