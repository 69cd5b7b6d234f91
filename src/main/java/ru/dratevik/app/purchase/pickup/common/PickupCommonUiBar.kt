/*
 * Toolbar settings for the pickup screen that PickupCommonFragment applies in onStart: no toolbar
 * and no back button.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

object PickupCommonUiBar : UiBar() {
    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
    override val isBackVisible: Boolean = false
}
