/*
 * Event type the viewed-order interactor takes; ViewedOrderAndUpdateSateHandleEventBase carries
 * its analytics helper.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.viewedorder

interface ViewedOrderAndUpdateSateHandleEvent
