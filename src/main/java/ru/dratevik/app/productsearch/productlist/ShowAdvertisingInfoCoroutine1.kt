/*
 * Coroutine block that passes advertising dialog info, built before launch, to the view model's
 * advertising interactor.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractorBase

internal class ShowAdvertisingInfoCoroutine1(
    private val this_: SearchViewModel,
    private val info: AdvertisingDialogOpeningProductInfo,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is not used. The interactor must be a ShowAdvertisingInfoInteractorBase
     * for the cast to succeed.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        (this_.showAdvertisingInfoInteractor.get() as ShowAdvertisingInfoInteractorBase).showAdvertisingInfo(info)
    }
}
