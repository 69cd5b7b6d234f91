package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

class ViewModelSingleHandler(
    private val model: HomeViewModel,
) : (ShortProductInfoForEvent, Int, Int) -> Unit {

    override fun invoke(product: ShortProductInfoForEvent, count: Int, previousCount: Int) {
        // Passes both counts to onDeleteOrUpdateProduct in the same order.
        model.onDeleteOrUpdateProduct(product, count, previousCount)
    }
}
