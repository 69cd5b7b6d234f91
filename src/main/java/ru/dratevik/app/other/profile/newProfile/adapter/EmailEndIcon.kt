package ru.dratevik.app.other.profile.newProfile.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.dratevik.app.R

/**
 * End icon of the profile's email field: verified, not yet verified (tapping it asks for the
 * verification mail) or the clear button while the field is being edited.
 */
enum class EmailEndIcon(
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int,
    /** Text shown in a popup when the icon is tapped; null for the clear button. */
    @StringRes val textRes: Int? = null
) {
    VERIFIED(R.drawable.ic_check_rounded, R.color.blue, R.string.email_confirmed),
    NOT_VERIFIED(R.drawable.ic_warning, R.color.orange, R.string.email_not_available_not_confirmed),
    CLEAR(R.drawable.ic_clear, R.color.gray_3),
}
