/*
 * A menu navigation to the catalog tab, with an empty ids list, so no nested screen is opened
 * after the tab.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.summary

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OrderSummaryCatalogNavAction : NavActionMenu {

    override val id: Int
        get() = R.id.navigationCatalog

    override val ids: List<NavActionMenu.IDAndBundle>
        get() = emptyList()
}
