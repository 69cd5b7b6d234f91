/*
 * Marker type for the decrease analytics sender; it declares no members.
 */
package ru.dratevik.app.common.interactor.basketproduct.decrementbasket

interface DecreaseProductCardAnalyticsEventSender {
}
