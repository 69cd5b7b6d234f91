/*
 * Marker type with no members, through which the discounts interactor receives its filters source.
 */
package ru.dratevik.app.catalog.discounts.interactor

interface DiscountsFiltersProductsDataSource
