/*
 * Describes the toolbar for the my-pharmacies map screen: a plain toolbar titled with the
 * my_pharmacies_tab string resource.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object MyPharmacyMapUiBar : UiBar() {
    override val typeVisible: TypeToolBarVisible get() {
        return TypeToolBarVisible.ToolBar(idTitle = R.string.my_pharmacies_tab)
    }
}
