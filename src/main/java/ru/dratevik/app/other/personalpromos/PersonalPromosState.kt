/*
 * Screen state that pairs the referral banner state with an immutable list of promo code items.
 */
package ru.dratevik.app.other.personalpromos

import kotlinx.collections.immutable.PersistentList
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState

data class PersonalPromosState(
    val referral: ReferralBannerState,
    val promocodes: PersistentList<Any>
)
