package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.purchase.firststep.interactor.firststep.CartInfo

/**
 * Orders receive entries by type. Any non-Receive element makes the cast throw.
 */
private class ReceiveTypeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as CartInfo.Receive).type,
        (b as CartInfo.Receive).type
    )
}
