/*
 * Empty router type that the pickup-map interactor casts to OpenOrderMapInteractorRouterBase.
 */
package ru.dratevik.app.other.order.common.interactor.openOrderMap

interface OpenOrderMapInteractorRouter {
}
