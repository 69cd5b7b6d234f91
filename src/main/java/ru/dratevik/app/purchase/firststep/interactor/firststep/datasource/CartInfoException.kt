/*
 * Wraps a cart loading failure's cause; CartInfoRemoteSource only logs it.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep.datasource

class CartInfoException(cause: Throwable) : Throwable(cause)
