/*
 * Wraps a BundleInfoForDialog as a ViewHolderAction, built from a search good's name, new code and
 * bundle item ids.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.android.framework.navigation.common.BundleInfoForDialog
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.ViewHolderAction

data class OpenBundleDialogAction(
    val dialogInfo: BundleInfoForDialog,
) : ViewHolderAction {
    /**
     * Null item xmlIds are dropped, so items with ids a, null and b give [a, b]. A null
     * bundleItems list gives an empty list.
     */
    constructor(
        goodInSearch: GoodInSearch
    ) : this(
        dialogInfo = BundleInfoForDialog(
            title = goodInSearch.name,
            items = goodInSearch.bundleItems?.mapNotNull { it.xmlId } ?: emptyList(),
            alias = goodInSearch.newCode
        )
    )
}
