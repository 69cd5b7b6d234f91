/*
 * Describes the chat screen's bar, set by the fragment in onStart, with toolbar visibility None.
 */
package ru.dratevik.app.other.calvizo

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object CalviZoUiBar : UiBar() {
    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
}
