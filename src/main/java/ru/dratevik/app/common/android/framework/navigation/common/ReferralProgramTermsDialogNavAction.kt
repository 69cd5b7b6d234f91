/*
 * Opens the referral program terms dialog with the referrer step and level wrapped in one
 * ReferralProgramTermsArgs.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.personalpromos.dialogs.ReferralProgramTermsArgs

class ReferralProgramTermsDialogNavAction(
    referrerStep: Int,
    level: Int
) : NavAction {
    override val id: Int
        get() = R.id.referralProgramTermsDialogFragment
    /**
     * The bundle is built once, at construction, so every read of arguments returns the same
     * instance under "NAV_ARGUMENTS".
     */
    override val arguments = bundleOf("NAV_ARGUMENTS" to ReferralProgramTermsArgs(
        referrerStep,
        level
    ))
}
