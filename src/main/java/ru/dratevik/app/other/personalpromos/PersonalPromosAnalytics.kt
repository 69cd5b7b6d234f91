package ru.dratevik.app.other.personalpromos

import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState

/**
 * Tracks the referral banner: its impressions and the clicks on its buttons.
 */
interface PersonalPromosAnalytics {
    fun onReferralBannerImpression(data: ReferralBannerState.Data)

    fun onReferralBannerActionClick(type: ReferralBannerState.Data.Type, option: String)
}
