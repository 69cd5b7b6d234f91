package ru.dratevik.app.common.android.framework.activivty

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

/**
 * Hides the toolbar and main banner while the scanner is shown.
 */
data object BarcodeScanUIBar : UiBar() {
    override fun getTypeVisible(): TypeToolBarVisible = TypeToolBarVisible.None
    override fun isMainBannerVisible(): Boolean = false
}
