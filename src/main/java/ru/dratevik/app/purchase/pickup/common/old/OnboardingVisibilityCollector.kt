/*
 * Wraps a downstream collector and forwards each Boolean inverted, so a stored true arrives as
 * false.
 */
package ru.dratevik.app.purchase.pickup.common.old

import kotlinx.coroutines.flow.FlowCollector

class OnboardingVisibilityCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(!value)
    }
}
