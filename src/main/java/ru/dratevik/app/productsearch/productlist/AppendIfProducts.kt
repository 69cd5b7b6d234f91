/*
 * Appends adapterData after body only when body holds at least one GridProduct or SingleProducts
 * item; otherwise body is returned alone.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.model.BaseAdapterData

fun appendIfByProductsExist(
    body: List<BaseAdapterData>,
    adapterData: List<BaseAdapterData>,
): List<BaseAdapterData> {
    // An empty body has no such item, so it stays empty and adapterData is dropped.
    if (body.any { it is GridProduct || it is SingleProducts }) {
        return listOf(body, adapterData).flatten()
    } else {
        return body
    }
}
