/*
 * Forwards navigation requests from the bundle-info bottom sheet as actions emitted on a
 * caller-supplied shared flow; the class keeps no state of its own.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction

class BottomSheetBundleInfoProductCartDialogViewModelRouterBase(
    val navActionFlow: MutableSharedFlow<Navigation>,
) {
    // Closes the bottom sheet first, then opens the product details screen
    suspend fun openProductDetails(
        productId: String?
    ) {
        navActionFlow.emit(SimpleBackAction)
        // The first argument is passed as null, and productId goes through unchanged even when it
        // is null.
        navActionFlow.emit(ProductDetailsNavAction(null, productId))
    }
}
