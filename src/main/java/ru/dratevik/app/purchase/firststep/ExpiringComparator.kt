/*
 * Orders CartInfo.ProductStepCard elements by isExpiring; any other element type makes the cast
 * throw.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.purchase.firststep.interactor.firststep.CartInfo

private class ExpiringComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as CartInfo.ProductStepCard).isExpiring,
        (b as CartInfo.ProductStepCard).isExpiring
    )
}
