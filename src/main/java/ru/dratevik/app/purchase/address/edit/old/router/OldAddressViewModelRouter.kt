/*
 * Navigation contract for the old address ViewModel with one suspending back action.
 */
package ru.dratevik.app.purchase.address.edit.old.router

interface OldAddressViewModelRouter {
    suspend fun navigateBack()
}
