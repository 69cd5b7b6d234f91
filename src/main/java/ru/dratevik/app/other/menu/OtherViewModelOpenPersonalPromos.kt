/*
 * Emits navigation to the personal promos screen without reporting any analytics event first.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToPersonalPromos

internal suspend fun OtherViewModel.openPersonalPromos() {
    router.navActionFlow.emit(OtherToPersonalPromos())
}
