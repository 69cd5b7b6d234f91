/*
 * Interface implemented by ViewedOrderAndUpdateSateHandleInteractorBase, which marks an opened
 * order as viewed.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.viewedorder

interface ViewedOrderAndUpdateSateHandleInteractor
