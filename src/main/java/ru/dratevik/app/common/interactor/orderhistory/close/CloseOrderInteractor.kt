/*
 * Declares the order-closing contract type; it has no members.
 */
package ru.dratevik.app.common.interactor.orderhistory.close

interface CloseOrderInteractor {
}
