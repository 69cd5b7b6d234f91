package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification

/**
 * Declares no members; observeNotifyProducts exists only on NotificationProductListInteractorBase.
 */
interface NotificationProductListInteractor
