/*
 * Marker type with no members, through which the discounts interactor receives its product source.
 */
package ru.dratevik.app.catalog.discounts.interactor

interface DiscountsProductsDataSource
