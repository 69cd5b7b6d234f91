/*
 * Contract for loading the home screen's sale products on demand.
 */
package ru.dratevik.app.home.interactor.sales

interface SalesInteractor {
    suspend operator fun invoke(): SalesResult
}
