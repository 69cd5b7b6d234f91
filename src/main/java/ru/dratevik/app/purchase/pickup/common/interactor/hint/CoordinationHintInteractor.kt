package ru.dratevik.app.purchase.pickup.common.interactor.hint

/**
 * No members; the operator invoke exists only on CoordinationHintInteractorImpl.
 */
interface CoordinationHintInteractor
