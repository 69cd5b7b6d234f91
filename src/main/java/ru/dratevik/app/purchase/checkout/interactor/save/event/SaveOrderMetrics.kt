/*
 * An empty metrics contract for saving an order, with no members.
 */
package ru.dratevik.app.purchase.checkout.interactor.save.event

interface SaveOrderMetrics {

}
