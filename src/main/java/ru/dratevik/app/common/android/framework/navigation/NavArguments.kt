/*
 * Wraps any Parcelable in a fresh Bundle under the single key NAV_ARGUMENTS.
 */
package ru.dratevik.app.common.android.framework.navigation

import android.os.Bundle
import android.os.Parcelable

fun Parcelable.toNavBundle(): Bundle {
    return Bundle().apply { putParcelable("NAV_ARGUMENTS", this@toNavBundle) }
}
