/*
 * Flow that inverts every upstream value by collecting through OnboardingVisibilityCollector; each
 * call to collect starts a new collection of upstream.
 */
package ru.dratevik.app.purchase.pickup.common.old

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingVisibilityFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OnboardingVisibilityCollector(collector))
    }
}
