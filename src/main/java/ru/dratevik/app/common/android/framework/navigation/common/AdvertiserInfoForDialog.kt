/*
 * Parcelable advertiser data, so AdvertisingDialogNavAction can put it into its dialog Bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertiserInfoForDialog(
    val name: String,
    val erId: String,
    val url: String
) : Parcelable {

    companion object
}
