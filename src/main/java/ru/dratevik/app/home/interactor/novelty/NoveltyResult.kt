/*
 * Holds the list of products returned for the novelty block.
 */
package ru.dratevik.app.home.interactor.novelty

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class NoveltyResult(
        val products: List<GoodInSearch>
)
