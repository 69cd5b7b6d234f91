/*
 * Result of one personal-promos load. The init assertion requires a referral program whenever
 * promo codes exist, and it is checked only when JVM assertions are enabled.
 */
package ru.dratevik.app.other.personalpromos.interactor

import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.PromoCode

data class PersonalPromos(
    val referralProgram: ReferralProgram?,
    val promoCodes: List<PromoCode>
) {
    init {
        assert(referralProgram != null || promoCodes.isEmpty())
    }
}
