/*
 * Emits a navigation action to the chat screen on the router's flow.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToChat

internal suspend fun OtherViewModel.openChat() {
    router.navActionFlow.emit(OtherToChat())
}
