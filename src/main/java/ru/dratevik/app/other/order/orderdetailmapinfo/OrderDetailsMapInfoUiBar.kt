/*
 * Describes the order map info screen's bars: a toolbar titled with R.string.delivery_address_new,
 * with the back button visible, and the main banner hidden.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object OrderDetailsMapInfoUiBar : UiBar() {
    /**
     * Built once with the object, so typeVisible returns the same ToolBar instance on every read.
     */
    private val toolBar = TypeToolBarVisible.ToolBar(
        idTitle = R.string.delivery_address_new,
        visibleBack = true
    )
    override val typeVisible: TypeToolBarVisible get() = toolBar
    override val isMainBannerVisible: Boolean get() = false
}
