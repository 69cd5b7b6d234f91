/*
 * An empty class with no members or behavior of its own.
 */
package ru.dratevik.app.other.order.myorders.interactor

class GetOrdersHistoryInteractorModule
