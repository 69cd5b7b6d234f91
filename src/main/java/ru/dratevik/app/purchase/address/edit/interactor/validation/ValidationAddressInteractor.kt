/*
 * Contract for checking an address string and returning its coordinate data.
 */
package ru.dratevik.app.purchase.address.edit.interactor.validation

interface ValidationAddressInteractor {
    suspend fun validate(address: String): CoordinationAddressData
}
