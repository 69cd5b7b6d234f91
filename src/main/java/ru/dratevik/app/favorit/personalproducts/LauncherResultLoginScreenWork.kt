/*
 * Shows a login screen result as a notification through drugNotify.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.notify.module.NotifyType

suspend fun PersonalProductsViewModel.launcherResultLoginScreenWork(
    text: String,
    type: NotifyType?
) {
    // The !! throws NullPointerException when type is null.
    drugNotify(text, type!!)
}
