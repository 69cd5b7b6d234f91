/*
 * Exposes the shared navigation flow as a public property and adds no routing logic.
 */
package ru.dratevik.app.home.interactor.catalogopen.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.home.interactor.catalogopen.CategoryOpenScreenRouter

class CategoryOpenScreenRouterBase(
    val navigationFlow: MutableSharedFlow<Any>,
) : CategoryOpenScreenRouter
