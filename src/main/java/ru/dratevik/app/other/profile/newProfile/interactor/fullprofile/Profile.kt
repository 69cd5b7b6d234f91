/*
 * Aggregates one user's profile: user data, notification settings, favorite pharmacies with their
 * count, delivery addresses, an optional loyalty program, the employee-mode flag and several
 * counters.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.userinfo.Notifications

data class Profile (
        val id: String,
        val userData: UserData,
        val notifications: Notifications,
        val favoritePharmacies: FavoritePharmaciesList,
        val deliveryAddresses: List<DeliveryAddress>,
        val loyaltyProgram: LoyaltyProgram?,
        val isEmployeeModeEnable: Boolean,
        val notificationsCount: Int = 0,
        val ordersInProcessCount: Int = 0,
        val ordersCount: Int,
        val personalPromoCount: Int
)
