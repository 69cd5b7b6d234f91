/*
 * Sealed marker type for the address screen router, with no members.
 */
package ru.dratevik.app.purchase.address.edit.router

sealed interface AddressViewModelRouter {

}
