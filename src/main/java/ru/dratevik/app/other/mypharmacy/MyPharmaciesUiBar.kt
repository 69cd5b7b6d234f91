/*
 * Toolbar configuration for the my-pharmacies screen, with the toolbar visibility type set to
 * None.
 */
package ru.dratevik.app.other.mypharmacy

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object MyPharmaciesUiBar : UiBar() {
    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
}
