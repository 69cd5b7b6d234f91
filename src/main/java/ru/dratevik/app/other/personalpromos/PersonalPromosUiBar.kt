/*
 * Toolbar configuration for the personal promos screen, with the visibility type set to None.
 */
package ru.dratevik.app.other.personalpromos

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

class PersonalPromosUiBar : UiBar() {
    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.None
}
