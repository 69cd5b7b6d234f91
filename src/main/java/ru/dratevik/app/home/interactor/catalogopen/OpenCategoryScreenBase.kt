/*
 * Holds metrics, a lazily provided dependency and a router, with no behaviour.
 */
package ru.dratevik.app.home.interactor.catalogopen

import dagger.Lazy

class OpenCategoryScreenBase(
    val metrics: CategoryOpenScreenMetrics,
    val customTabsProvider: Lazy<*>,
    val router: CategoryOpenScreenRouter,
) : OpenCategoryScreen
