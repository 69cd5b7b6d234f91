/*
 * Gives read access to the selected product cache: a flag saying whether the cached product is
 * current, and a flow that publishes it.
 */
package ru.dratevik.app.common.storage.cache.selectedproduct

import kotlinx.coroutines.flow.MutableStateFlow
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct

/**
 * SelectedProductCacheBase implements it.
 */
interface SelectedProductCache {
    val inUse: Boolean

    val productFlow: MutableStateFlow<SelectedProduct?>
}
