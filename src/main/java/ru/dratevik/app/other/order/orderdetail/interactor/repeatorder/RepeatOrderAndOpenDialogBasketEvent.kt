/*
 * Declares an empty interface, which the interactor casts to
 * RepeatOrderAndOpenDialogBasketEventBase to report analytics.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.repeatorder

interface RepeatOrderAndOpenDialogBasketEvent {
}
