/*
 * Memberless marker type for the catalog category data source.
 */
package ru.dratevik.app.common.interactor.catalog

interface CatalogListGraphDataSource
