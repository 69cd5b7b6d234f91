/*
 * Caches the last selected product for ten minutes, using a coroutine countdown timer on the IO
 * dispatcher. writeProduct calls setInUse(true), which calls cancel() before setting the flag. It
 * then stores the product, publishes it to productFlow and starts the timer again. When the timer
 * finishes, only inUse turns false, and the product stays in productFlow.
 */
package ru.dratevik.app.common.storage.cache.selectedproduct

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.storage.cache.CoroutineCountDownTimer
import timber.log.Timber

class SelectedProductCacheBase @Inject constructor(
    dispatcherProvider: DispatcherProvider,
) : CoroutineCountDownTimer(dispatcherProvider.ioDispatcher, (10 * 60 * 1000).toLong()),
    SelectedProductCache,
    SelectedProductCacheWriter {

    private var product: SelectedProduct? = null

    override var inUse = false

    override val productFlow: MutableStateFlow<SelectedProduct?> = MutableStateFlow(product)


    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds partial minutes up after the +1. For example, 125000 ms left
        // gives 125000 / 1000 / 60 = 2, plus 1, so 3 minutes.
        Timber.d("${millisUntilFinished / 1000 / 60 + 1} minutes left until the SelectedProductCache expires")
    }

    override fun onFinish() {
        Timber.i("the SelectedProductCache is outdated")
        inUse = false
    }

    override suspend fun setInUse(inUse: Boolean) {
        cancel()
        this.inUse = inUse
    }

    override suspend fun writeProduct(product: SelectedProduct?) {
        Timber.d("$product was enclosed in a SelectedProductCache")
        setInUse(inUse = true)
        this.product = product
        productFlow.value = product
        start()
    }
}
