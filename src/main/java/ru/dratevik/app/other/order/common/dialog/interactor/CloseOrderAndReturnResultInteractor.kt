/*
 * Declares no members, so calling closeOrderAndReturn needs the concrete class.
 */
package ru.dratevik.app.other.order.common.dialog.interactor

interface CloseOrderAndReturnResultInteractor {
}
