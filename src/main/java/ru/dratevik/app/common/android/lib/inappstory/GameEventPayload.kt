/*
 * Sealed: only same-package, same-module types implement it; all of them expose instanceId.
 */
package ru.dratevik.app.common.android.lib.inappstory

sealed interface GameEventPayload {
    val instanceId: Int
}
