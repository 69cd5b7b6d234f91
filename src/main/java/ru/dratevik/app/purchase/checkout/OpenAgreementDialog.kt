/*
 * Emits the navigation action that opens the agreement dialog for the given urlPath.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.CheckoutToAgreementDialogNavAction

suspend fun CheckoutViewModel.openAgreementDialog(urlPath: String) {
    router.navActionFlow.emit(CheckoutToAgreementDialogNavAction(urlPath))
}
