package ru.dratevik.app.purchase.summary.dialog.smilerating

import android.content.Context
import android.content.res.ColorStateList
import ru.dratevik.app.R

/** Tint of a chosen smile: the app's secondary (orange) colour. */
internal fun Context?.secondary(): ColorStateList =
    ColorStateList.valueOf(requireNotNull(this).getColor(R.color.orange))

/** Tint of the smiles not chosen: gray_3, as the error toast's factory uses. */
internal fun Context?.primary30(): ColorStateList =
    ColorStateList.valueOf(requireNotNull(this).getColor(R.color.gray_3))
