package ru.dratevik.app.home.interactor.catalogopen

import dagger.Lazy

/**
 * customTabsProvider is a dagger Lazy: its value is created on first get() and reused.
 */
class OpenCategoryScreenBase(
    private val metrics: CategoryOpenScreenMetrics,
    private val customTabsProvider: Lazy<*>,
    private val router: CategoryOpenScreenRouter,
) : OpenCategoryScreen
