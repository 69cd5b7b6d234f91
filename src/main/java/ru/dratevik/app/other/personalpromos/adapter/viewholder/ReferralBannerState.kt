package ru.dratevik.app.other.personalpromos.adapter.viewholder

import ru.dratevik.app.other.personalpromos.ui.ReferralKind

/**
 * The referral program banner on top of the personal promos: loading, no program, or the program.
 */
sealed interface ReferralBannerState {

    data object Loading : ReferralBannerState

    data object Empty : ReferralBannerState

    data class Data(
        val type: Type,
        val referrerLink: String,
        val referralsCount: Int,
        val maxReferralsCount: Int,
        val availablePoints: Int,
        val completedPoints: Int,
        val referrerStep: Int,
        val referralStep: Int,
        val advertiserName: String,
        val advertiserErid: String,
    ) : ReferralBannerState {

        /**
         * Initial: the program is not active; Start: no referral yet; Next: some; Final: all of them.
         */
        enum class Type { Initial, Start, Next, Final }

        val completed: Int get() = referralsCount

        val total: Int get() = maxReferralsCount

        val points: Int get() = availablePoints

        val kind: ReferralKind
            get() = when (type) {
                Type.Initial -> ReferralKind.Inactive
                Type.Start -> ReferralKind.Active
                Type.Next -> ReferralKind.Progress
                Type.Final -> ReferralKind.Completed
            }
    }
}
