package ru.dratevik.app.common.interactor.orderhistory.repeatorder

/**
 * Declares no members; repeatOrder is reachable through RepeatOrderInteractorImpl.
 */
interface RepeatOrderInteractor
