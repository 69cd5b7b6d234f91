package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction

suspend fun CheckoutViewModel.openCatalog() {
    // Creates a new action on every call and suspends until the flow accepts it.
    router.navActionFlow.emit(CatalogNavAction())
}

/** Opens the catalog from the minimum-sum dialog. */
fun launchOpenCatalog(viewModel: CheckoutViewModel) {
    viewModel.launch { viewModel.openCatalog() }
}
