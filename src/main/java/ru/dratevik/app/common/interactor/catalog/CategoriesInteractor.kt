/*
 * Contract returning the catalog categories together with the current big sales.
 */
package ru.dratevik.app.common.interactor.catalog

interface CategoriesInteractor {
    suspend operator fun invoke(): CategoriesResult
}
