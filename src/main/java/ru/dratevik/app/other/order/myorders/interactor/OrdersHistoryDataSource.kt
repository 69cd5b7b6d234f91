/*
 * A marker interface with no members, taken as the data source dependency.
 */
package ru.dratevik.app.other.order.myorders.interactor

interface OrdersHistoryDataSource
