/*
 * Marker interface with no members, implemented by the REST order-history source.
 */
package ru.dratevik.app.other.order.myorders.interactor.old

internal interface OldOrderHistoryDataSource
