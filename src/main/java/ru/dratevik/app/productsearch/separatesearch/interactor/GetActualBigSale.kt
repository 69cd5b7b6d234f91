/*
 * Contract for suspending retrieval of big-sale entries as a plain list.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor

interface GetActualBigSale {
    suspend fun getBigSaleAsList(): List<BigSaleItem>
}
