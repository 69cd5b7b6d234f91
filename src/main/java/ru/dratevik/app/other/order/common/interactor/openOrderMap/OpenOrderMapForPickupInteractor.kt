package ru.dratevik.app.other.order.common.interactor.openOrderMap

/**
 * Declares no members. The only operation lives on OpenOrderMapForPickupInteractorBase.
 */
interface OpenOrderMapForPickupInteractor
