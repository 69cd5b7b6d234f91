/*
 * Pairs a checked flag with an optional reason that disables the checkbox.
 */
package ru.dratevik.app.common.android.ui.view.customview.zccheckbox

data class CheckBoxState(
    val activated: Boolean,
    val notAvailable: String?
)
