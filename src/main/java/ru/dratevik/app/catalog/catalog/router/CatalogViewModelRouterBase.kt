/*
 * Holds the navigation flow that the catalog router exposes.
 */
package ru.dratevik.app.catalog.catalog.router

import ru.dratevik.app.common.android.framework.navigation.Navigation
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.catalog.catalog.CatalogViewModelRouter

class CatalogViewModelRouterBase(
    override val navigationFlow: @JvmSuppressWildcards MutableSharedFlow<@JvmSuppressWildcards Navigation>
) : CatalogViewModelRouter
