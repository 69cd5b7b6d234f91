/*
 * Adapts showAdvertisingDialog2 into a (String, AdvertiserInfoForDialog) -> Unit function value,
 * forwarding both arguments in order.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog

class ShowAdvertisingDialogFunction(
    private val viewModel: ProductCatalogViewModel
) : Function2<String, AdvertiserInfoForDialog, Unit> {

    override operator fun invoke(p1: String, p2: AdvertiserInfoForDialog) {
        viewModel.showAdvertisingDialog2(p1, p2)
    }

}
