/*
 * Sealed marker type for address-edit events; it declares no members.
 */
package ru.dratevik.app.purchase.address.edit.event

sealed interface AddressEvent {
}
