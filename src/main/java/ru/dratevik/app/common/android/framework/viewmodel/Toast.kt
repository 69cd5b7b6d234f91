/*
 * Models a toast message, and its one variant, Resource, carries a string resource id.
 */
package ru.dratevik.app.common.android.framework.viewmodel

import androidx.annotation.StringRes

sealed interface Toast {

  data class Resource(@StringRes val res: Int) : Toast
}
