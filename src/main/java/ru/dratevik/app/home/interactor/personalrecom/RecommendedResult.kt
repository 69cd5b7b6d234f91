/*
 * Wraps the list of recommended products with value equality: equals and hashCode look only at
 * that list, so two results holding equal lists count as the same.
 */
package ru.dratevik.app.home.interactor.personalrecom

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

class RecommendedResult(
    val recommended: List<GoodInSearch>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedResult) return false

        if (recommended != other.recommended) return false

        return true
    }

    override fun hashCode(): Int {
        return recommended.hashCode()
    }

    override fun toString(): String {
        return "RecommendedResult(recommended=$recommended)"
    }
}
