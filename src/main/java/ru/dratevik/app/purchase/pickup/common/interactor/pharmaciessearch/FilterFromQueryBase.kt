package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch

/**
 * Empty implementation of FilterFromQuery with no behaviour.
 */
class FilterFromQueryBase : FilterFromQuery
