/*
 * Targets needAuthAndDrugNotifyDialogFragment, storing the optional NeedNotify under NAV_ARGUMENTS
 * in a bundle built at construction; a null notify still leaves the key present with a null value.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedNotify
import ru.dratevik.app.common.android.framework.navigation.NavAction

class DialogNeedAuthNavAction(
    notify: NeedNotify?
) : NavAction {
    override val id: Int
        get() = R.id.needAuthAndDrugNotifyDialogFragment
    override val arguments: Bundle = bundleOf(
        "NAV_ARGUMENTS" to notify,
    )
}
