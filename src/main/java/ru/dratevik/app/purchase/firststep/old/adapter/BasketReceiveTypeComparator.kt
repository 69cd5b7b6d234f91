package ru.dratevik.app.purchase.firststep.old.adapter

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketReceiveTypeFirstStep

/**
 * Sorts pickup steps first: any non-pickup type maps to true, and compareValues orders false
 * before true. The other types all compare equal, so their relative order is left to the sort.
 */
internal class BasketReceiveTypeComparator : Comparator<BasketReceiveTypeFirstStep.ReceiveTypeStep> {
    override fun compare(o1: BasketReceiveTypeFirstStep.ReceiveTypeStep, o2: BasketReceiveTypeFirstStep.ReceiveTypeStep): Int {
        val v1 = o1.type != OrderReceiveType.pickup
        val v2 = o2.type != OrderReceiveType.pickup

        return compareValues(v1, v2)
    }
}
