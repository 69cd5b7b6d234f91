/*
 * Orders step cards solely by isExpiring through compareValues, which puts null values before any
 * others.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.purchase.basket.interactor.stepcard.BasketItemStepCard

class ExpiringComparator : Comparator<BasketItemStepCard> {
    override fun compare(a : BasketItemStepCard, b : BasketItemStepCard) : Int = compareValues(a.isExpiring, b.isExpiring)
}
