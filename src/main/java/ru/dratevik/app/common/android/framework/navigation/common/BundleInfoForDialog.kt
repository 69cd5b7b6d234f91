/*
 * Parcelable title, item list and optional alias passed as DialogBundleProductsNavAction's
 * argument.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleInfoForDialog(
    val title: String,
    val items: List<String>,
    val alias: String?
) : Parcelable
