/*
 * Supplies the filter screen's bar setup: a toolbar titled from the filter title string, with the
 * bottom bar reported as hidden.
 */
package ru.dratevik.app.filters.screen.main.oldfragment

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class FilterMainUiBar() : UiBar() {
    private val toolBar = TypeToolBarVisible.ToolBar(R.string.title_activity_filter)
    override val typeVisible: TypeToolBarVisible
        get() = toolBar
    val isVisibleBottomBar: Boolean
        get() = false
}
