/*
 * Configures the about screen's toolbar: the back button is hidden and the toolbar shows the
 * project title.
 */
package ru.dratevik.app.other.about

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object AboutUiBar : UiBar() {

    override val isBackVisible: Boolean = false
    /**
     * A getter is used, so it reads toolBar lazily even though toolBar is declared below.
     */
    override val typeVisible: TypeToolBarVisible
        get() = toolBar

    private val toolBar = TypeToolBarVisible.ToolBar(R.string.about_project_title)
}
