package ru.dratevik.app.purchase.firststep.interactor.changecount

/**
 * Declares no members, so any implementer needs no overrides.
 */
interface ChangeProductBasketAnalytics {

}
