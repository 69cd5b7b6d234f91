/*
 * Suspends until a constraint tracker reports that a work spec's constraints are not met, then
 * returns the Int carried by that state.
 */
package androidx.work.impl.workers

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

@JvmField
val a: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Ждёт первого состояния, в котором ограничения не выполнены, и возвращает его причину.
 */
suspend fun awaitConstraintsNotMet(tracker: WorkConstraintsTracker, spec: WorkSpec): Int {
    // Every emission is logged, including states that are met. Collection stops at the first
    // ConstraintsNotMet, and first throws NoSuchElementException if the flow ends before one
    // arrives.
    return tracker.b(spec)
        .onEach {
            Logger.e().a(a, "Constraints changed for $spec")
        }
        .filterIsInstance<ConstraintsState.ConstraintsNotMet>()
        .first()
        .a_4
}
