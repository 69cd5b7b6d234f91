/*
 * Defines a navigation action with no arguments that targets the offlinePromoDialogFragment
 * destination id directly.
 */
package ru.dratevik.app.common.android.framework.navigation.promo

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class PromoListToDialogOfflineActionNavAction : NavAction {
    override val arguments: Bundle? get() = null
    override val id: Int get() = R.id.offlinePromoDialogFragment
}
