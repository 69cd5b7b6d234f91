/*
 * Action carrying a ViewedProductInfo; the secondary constructor builds one from a source string
 * and a good, so callers need not build the request themselves.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewedProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class ViewBundleAction(
    val request: ViewedProductInfo
) : ViewHolderAction {

    constructor(source: String, goodInSearch: GoodInSearch) : this(ViewedProductInfo(source, goodInSearch))
}
