/*
 * Type implemented by the clear-cart interactor; it declares no members.
 */
package ru.dratevik.app.purchase.firststep.interactor.clearbasket

interface ClearCartInteractor
