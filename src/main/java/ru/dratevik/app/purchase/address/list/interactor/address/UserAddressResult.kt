/*
 * Serializable value for one saved delivery address: its selection flags plus optional entrance,
 * office and floor details.
 */
package ru.dratevik.app.purchase.address.list.interactor.address

import java.io.Serializable

data class UserAddressResult(
    val selected: Boolean,
    val id: String,
    val addressString: String,
    val isLastOrderAddress: Boolean,
    val entrance: String?,
    val office: String?,
    val floor: String?,
) : Serializable {

    companion object {
        /**
         * Default instance with both flags false and every text field set to an empty string
         * rather than null.
         */
        val EMPTY = UserAddressResult(
            selected = false,
            id = "",
            addressString = "",
            isLastOrderAddress = false,
            entrance = "",
            office = "",
            floor = "",
        )
    }
}
