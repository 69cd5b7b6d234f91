/*
 * Describes the toolbar for this filter screen: its visibility type is None and isToolBarHidden
 * reports false.
 */
package ru.dratevik.app.purchase.pickup.filter

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

internal data object FilterPharmacyBasketUIBar : UiBar() {

    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.None
    val isToolBarHidden: Boolean
        get() = false

}
