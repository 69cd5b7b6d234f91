/*
 * Action asking to show a product, carrying the good, its source string and an ad flag, plus an
 * optional collection type that defaults to null.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.ViewHolderAction

data class ShowProductAction(
    val goodInSearch: GoodInSearch,
    val source: String,
    val collectionType: CollectionType? = null,
    val isAd: Boolean,
) : ViewHolderAction
