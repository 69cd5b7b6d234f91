/*
 * Holds sale products; the list is empty when the novelty toggle is off.
 */
package ru.dratevik.app.home.interactor.sales

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class SalesResult(
        val products: List<GoodInSearch>,
)
