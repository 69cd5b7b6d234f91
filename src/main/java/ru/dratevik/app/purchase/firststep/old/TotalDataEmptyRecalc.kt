/*
 * Passes items and cars straight to the view model's mergeItems.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.uikit.model.BaseAdapterData

internal fun BasketFragmentViewModel.totalDataEmptyRecalc(items: List<BaseAdapterData>, cars: List<String?>) =
    mergeItems(items, cars)
