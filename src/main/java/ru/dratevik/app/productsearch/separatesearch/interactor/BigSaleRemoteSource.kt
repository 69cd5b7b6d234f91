/*
 * Declares no members, so callers cast it to a concrete source.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor

interface BigSaleRemoteSource
