/*
 * Toolbar setup for the filters screen: bottom navigation is hidden, and the toolbar shows the
 * filter title and a back button.
 */
package ru.dratevik.app.other.notification.filters

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object NotificationFiltersUiBar : UiBar() {

    val isBottomNavigationVisible: Boolean
        get() = false

    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.ToolBar(R.string.filter_title_checkout, visibleBack = true)

}
