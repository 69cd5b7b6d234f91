package ru.dratevik.app.other.order.common.interactor.repeatpay

/**
 * Declares no members. openRepeatPayUrl exists only on GetRepeatPayUrlInteractorBase.
 */
interface GetRepeatPayUrlInteractor
