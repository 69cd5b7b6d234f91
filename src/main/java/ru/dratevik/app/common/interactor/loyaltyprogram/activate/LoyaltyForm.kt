/*
 * Holds the personal and card fields sent to activate a loyalty card, all defaulting to null.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.activate

data class LoyaltyForm(
    val lastName: String? = null,
    val firstName: String? = null,
    val patronymic: String? = null,
    val sex: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val cardNumber: String? = null,
    val refPharmacyId: String? = null
) {

    /**
     * Prints email and phone as null whatever they hold, so their values never appear in this
     * string.
     */
    override fun toString(): String =
        "LoyaltyForm(lastName=$lastName, firstName=$firstName, patronymic=$patronymic, sex=$sex, birthDate=$birthDate, email=${null}, phone=${null}, cardNumber=$cardNumber, refPharmacyId=$refPharmacyId)"
}
