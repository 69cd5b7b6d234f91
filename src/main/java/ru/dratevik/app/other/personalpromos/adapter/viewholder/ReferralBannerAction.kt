/*
 * Closed set of user actions a referral banner can raise, each carrying the banner's
 * ReferralBannerState.Data so the handler knows which state triggered it. As data classes, two
 * actions of one kind with equal data compare equal.
 */
package ru.dratevik.app.other.personalpromos.adapter.viewholder

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface ReferralBannerAction : ViewHolderAction {
    data class ShareLink(val data: ReferralBannerState.Data) : ReferralBannerAction
    data class CopyLink(val data: ReferralBannerState.Data) : ReferralBannerAction
    data class OpenDiscounts(val data: ReferralBannerState.Data) : ReferralBannerAction
    data class OpenProgramTerms(val data: ReferralBannerState.Data) : ReferralBannerAction
    data class BannerImpression(val data: ReferralBannerState.Data) : ReferralBannerAction
    data class OpenAdInfo(val data: ReferralBannerState.Data) : ReferralBannerAction
}
