/*
 * Referral program state as built by toReferralProgram. It holds an activity flag, a shareable
 * referrer link, referral counters, point totals, step values, and advertiser name and erid.
 */
package ru.dratevik.app.other.personalpromos.interactor

data class ReferralProgram(
    val isActive: Boolean,
    val referrerLink: String,
    val referralsCount: Int,
    val maxReferralsCount: Int,
    val availablePoints: Int,
    val realisedPoints: Int,
    val referrerStep: Int,
    val referralStep: Int,
    val advertiserName: String,
    val advertiserErid: String
)
