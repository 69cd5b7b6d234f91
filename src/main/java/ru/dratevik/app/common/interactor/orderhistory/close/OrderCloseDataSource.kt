/*
 * Declares the order-close data source type with no members; the close interactor casts it to its
 * concrete implementation.
 */
package ru.dratevik.app.common.interactor.orderhistory.close

interface OrderCloseDataSource {
}
