package ru.dratevik.app.purchase.address.common.interactor.timedate

/**
 * Declares no members; checkDateTime lives in CheckDateTimeInteractorImpl.
 */
interface CheckDateTimeInteractor
