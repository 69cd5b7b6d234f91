/*
 * Sets the barcode scanner screen's chrome so that no toolbar and no main banner are shown.
 */
package ru.dratevik.app.common.android.framework.activivty

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object BarcodeScanUIBar : UiBar() {
    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
    override val isMainBannerVisible: Boolean = false
}
