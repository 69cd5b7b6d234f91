package ru.dratevik.app.catalog.catalog.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.catalog.catalog.CatalogViewModelRouter

class CatalogViewModelRouterBase(
    override val navigationFlow: @JvmSuppressWildcards MutableSharedFlow<@JvmSuppressWildcards AppRoute?>
) : CatalogViewModelRouter
