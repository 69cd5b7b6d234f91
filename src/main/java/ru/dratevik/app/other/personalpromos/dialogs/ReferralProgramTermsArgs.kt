/*
 * Parcelable arguments carrying the two step counts shown in the referral terms dialog.
 */
package ru.dratevik.app.other.personalpromos.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralProgramTermsArgs(
        val referrerStep: Int,
        val referralStep: Int
) : Parcelable
