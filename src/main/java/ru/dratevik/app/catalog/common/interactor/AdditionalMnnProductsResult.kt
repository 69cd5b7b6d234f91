/*
 * Holds an MNN title with its extra products; EMPTY is the fallback when there is no result.
 */
package ru.dratevik.app.catalog.common.interactor

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class AdditionalMnnProductsResult(
    val mnn: String,
    val extraMnnProducts: List<GoodInSearch>,
) {

    companion object {
        val EMPTY = AdditionalMnnProductsResult("", emptyList())
    }
}
