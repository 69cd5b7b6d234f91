/*
 * Supplies a toolbar bar whose title is a resource id; a new ToolBar type is built on every read
 * of typeVisible.
 */
package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class OrderSummaryUiBar(val titleRes: Int) : UiBar() {
    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.ToolBar(titleRes, null, false)
}
