/*
 * Asks the router to open the barcode dialog, passing the view model's lastSearch along.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToBarcodeDialog

internal suspend fun OtherViewModel.openBarcodeDialog() {
    router.navActionFlow.emit(OtherToBarcodeDialog(lastSearch))
}
