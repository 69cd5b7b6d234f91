package ru.dratevik.app.common.interactor.adversment

/**
 * Has no members; showAdvertisingInfo exists only on ShowAdvertisingInfoInteractorBase.
 */
interface ShowAdvertisingInfoInteractor
