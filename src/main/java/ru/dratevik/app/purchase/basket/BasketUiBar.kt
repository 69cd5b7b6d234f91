/*
 * A basket UI bar whose visibility comes from the constructor and whose toolbar visibility is
 * always None.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class BasketUiBar(
    visible: Boolean
) : UiBar() {
    override val isVisible: Boolean = visible
    override val toolBarVisibility: TypeToolBarVisible = TypeToolBarVisible.None
}
