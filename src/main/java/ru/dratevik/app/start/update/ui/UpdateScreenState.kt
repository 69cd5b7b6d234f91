/*
 * Immutable texts and a drawable resource id that the update screen displays.
 */
package ru.dratevik.app.start.update.ui

import androidx.annotation.DrawableRes

data class UpdateScreenState(
    @DrawableRes val imageRes: Int,
    val title: String,
    val subTitle: String,
    val actionText: String,
    val otherActionText: String
)
