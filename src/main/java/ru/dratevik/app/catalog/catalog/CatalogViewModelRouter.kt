/*
 * Exposes a mutable shared Navigation flow, typed without wildcards when seen from Java.
 */
package ru.dratevik.app.catalog.catalog

import ru.dratevik.app.common.android.framework.navigation.Navigation
import kotlinx.coroutines.flow.MutableSharedFlow

interface CatalogViewModelRouter {
    val navigationFlow: @JvmSuppressWildcards MutableSharedFlow<@JvmSuppressWildcards Navigation>
}
