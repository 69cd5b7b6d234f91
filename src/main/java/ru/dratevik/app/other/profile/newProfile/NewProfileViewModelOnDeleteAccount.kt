/*
 * Signals account deletion by emitting a Unit on navigationEvents.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.lib.coroutine.emitUnit

internal suspend fun NewProfileViewModel.onDeleteAccount() {
    navigationEvents.emitUnit()
}
