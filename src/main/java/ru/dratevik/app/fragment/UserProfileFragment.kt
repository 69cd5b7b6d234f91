/*
 * Holds a user's profile as an immutable value: personal details, role flags, and nested records
 * for favorites, loyalty, orders, notifications, addresses and promo codes. Several nested records
 * pair a __typename string with another fragment object, so those parts are read through that
 * inner object. Being data classes, instances compare and copy by field values.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.Gender

/**
 * Here promocodes can be null or an empty list, so code that reads it must handle both cases.
 */
data class UserProfileFragment(
    val birthday: String?,
    val email: String?,
    val gender: Gender?,
    val id: String,
    val name: String,
    val patronymic: String?,
    val phone: String,
    val surname: String?,
    val isPromoCodeAvailable: Boolean,
    val isEmployee: Boolean,
    val isEmployeeModeEnable: Boolean,
    val isOperator: Boolean,
    val favoriteProducts: FavoriteProducts,
    val loyaltyProgram: LoyaltyProgram,
    val orders: Orders?,
    val notifications: Notifications,
    val emailVerified: Boolean,
    val addresses: List<Address>,
    val promocodes: List<Promocode>?
) {
    /**
     * favoriteProducts
     */
    data class FavoriteProducts(
        val items: List<String>,
        val total: Int
    )

    /**
     * loyaltyProgram
     */
    data class LoyaltyProgram(
        val __typename: String,
        val loyaltyProgramFragment: LoyaltyProgramFragment
    )

    /**
     * orders
     */
    data class Orders(
        val total: Int
    )

    /**
     * notifications
     */
    data class Notifications(
        val __typename: String,
        val notificationsGraphFragment: NotificationsGraphFragment
    )

    /**
     * addresses
     */
    data class Address(
        val __typename: String,
        val addressFragment: AddressFragment
    )

    /**
     * promocodes
     */
    data class Promocode(
        val id: String
    )
}
