/*
 * Wraps a given toolbar mode as a UiBar with the main banner hidden.
 */
package ru.dratevik.app.common.android.ui.custombar.base

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class BaseFilterUiBar(private val toolBar: TypeToolBarVisible.ToolBar) : UiBar() {
    /**
     * The constructor takes only the ToolBar variant, so this bar can't be created with None.
     */
    override val typeVisible: TypeToolBarVisible get() {
        return toolBar
    }

    override val isMainBannerVisible: Boolean get() {
        return false
    }
}
