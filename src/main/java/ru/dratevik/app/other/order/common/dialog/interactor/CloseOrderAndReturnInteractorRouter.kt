/*
 * Empty marker type that CloseOrderAndReturnInteractorRouterBase implements to carry a navigation
 * flow.
 */
package ru.dratevik.app.other.order.common.dialog.interactor

interface CloseOrderAndReturnInteractorRouter
