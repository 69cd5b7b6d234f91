/*
 * Orders receive-type steps by a single key: whether the step's type is not pickup.
 */
package ru.dratevik.app.purchase.basket.adapter

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.basket.adapter.model.BasketReceiveTypeFirstStep

// Pickup steps are ordered before all others.
class ReceiveTypeStepOrderComparator: Comparator<BasketReceiveTypeFirstStep.ReceiveTypeStep> {
    override fun compare(
        o1: BasketReceiveTypeFirstStep.ReceiveTypeStep,
        o2: BasketReceiveTypeFirstStep.ReceiveTypeStep
    ): Int {
        // false sorts before true, so pickup steps get the lower key. Any two non-pickup steps, or
        // any two pickups, compare equal and keep their order in a stable sort.
        return compareValues(
            o1.type != OrderReceiveType.pickup,
            o2.type != OrderReceiveType.pickup
        )
    }

}
