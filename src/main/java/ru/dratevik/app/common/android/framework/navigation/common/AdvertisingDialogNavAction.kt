/*
 * Targets advertisingDialogFragment with the source string and Parcelable advertiser info; the
 * bundle is built once when the action is constructed and reused on every read.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class AdvertisingDialogNavAction(
    source: String,
    data: AdvertiserInfoForDialog
) : NavAction {
    override val id: Int
        get() = R.id.advertisingDialogFragment
    override val arguments: Bundle = bundleOf(
        "ADVERTISING_DIALOG_SOURCE" to source,
        "ADVERTISING_DIALOG_INFO" to data,
    )
}
