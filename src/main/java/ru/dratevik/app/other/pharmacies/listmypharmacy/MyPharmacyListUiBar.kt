/*
 * A single toolbar configuration for the my-pharmacies list, giving a ToolBar type titled by the
 * my_pharmacies_tab string.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

data object MyPharmacyListUiBar : UiBar() {

    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.ToolBar(R.string.my_pharmacies_tab)
}
