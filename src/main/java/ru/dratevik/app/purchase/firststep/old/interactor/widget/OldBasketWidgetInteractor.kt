package ru.dratevik.app.purchase.firststep.old.interactor.widget

/**
 * Declares no members; callers reach invoke and loadEmptyBasketWidgets through the implementation.
 */
interface OldBasketWidgetInteractor
