package ru.dratevik.app.purchase.firststep.interactor.widget

/**
 * Declares no members; loadWidget is reached through the Impl class.
 */
interface BasketWidgetInteractor
