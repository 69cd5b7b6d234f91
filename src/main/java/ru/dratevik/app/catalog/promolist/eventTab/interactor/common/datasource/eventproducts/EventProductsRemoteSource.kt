/*
 * Marks the remote source that event product loading depends on.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts

interface EventProductsRemoteSource
