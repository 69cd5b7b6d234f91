package ru.dratevik.app.common.interactor.notify.removenotify

/**
 * Declares no members; removeNotify exists only on RemoveNotifyProductInteractorBase.
 */
interface RemoveNotifyProductInteractor
