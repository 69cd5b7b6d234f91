/*
 * Keeps the copy-link button content as a single shared lambda object. It forwards its RowScope
 * receiver and color to ReferralBannerLambda, which draws the button's icon and caption.
 */
package ru.dratevik.app.other.personalpromos.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsReferralBannerKt {

    /** Content of the referral banner's copy-link button. */
    val copyLinkButtonContent: @Composable RowScope.(Color) -> Unit = { color ->
        ReferralBannerLambda(this, color)
    }
}
