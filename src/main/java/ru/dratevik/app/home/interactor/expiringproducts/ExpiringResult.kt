/*
 * Wraps the expiring products list, which is empty when the novelty toggle is off.
 */
package ru.dratevik.app.home.interactor.expiringproducts

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class ExpiringResult(
    val products: List<GoodInSearch>
)
