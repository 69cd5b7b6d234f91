/*
 * Marker interface with no members; clearBasket is declared only on the implementation.
 */
package ru.dratevik.app.purchase.firststep.old.interactor

interface OldClearCartInteractor {
}
