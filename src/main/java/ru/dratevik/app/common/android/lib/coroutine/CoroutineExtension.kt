/*
 * Lets a Unit-typed shared flow signal an event by emitting Unit.
 */
package ru.dratevik.app.common.android.lib.coroutine

import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun MutableSharedFlow<Unit>.emitUnit() {
    emit(Unit)
}
