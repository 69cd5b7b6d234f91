/*
 * Input for OtherInfoItem; a null iconPaymentsRes hides the payments image.
 */
package ru.dratevik.app.other.deliveryinfo.ui

data class OtherInfo(
    val title: String,
    val iconRes: Int,
    val iconPaymentsRes: Int?,
    val text: String,
    val description: ArrayList<Pair<String, String>>
)
