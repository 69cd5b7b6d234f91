package ru.dratevik.app.catalog.catalog

import kotlinx.coroutines.flow.MutableSharedFlow

interface CatalogViewModelRouter {
    val navigationFlow: @JvmSuppressWildcards MutableSharedFlow<@JvmSuppressWildcards AppRoute?>
}
