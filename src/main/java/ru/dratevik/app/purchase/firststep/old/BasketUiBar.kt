/*
 * Toolbar settings for the basket screen: the back button follows the constructor flag, and the
 * visibility type is always None.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class BasketUiBar(private val isVisible: Boolean) : UiBar() {
    val noneVisibility = TypeToolBarVisible.None
    override val isBackVisible: Boolean get() = isVisible
    override val typeVisible: TypeToolBarVisible get() = noneVisibility
}
