/*
 * Sets up the toolbar for this menu by overriding its visibility type.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class OtherUIBar(
) : UiBar() {
    /**
     * Returns TypeToolBarVisible.None on every read.
     */
    override val typeVisible : TypeToolBarVisible
        get() = TypeToolBarVisible.None
}
