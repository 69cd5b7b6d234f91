/*
 * Navigation command carrying an id and optional Bundle arguments.
 */
package ru.dratevik.app.common.android.framework.navigation

import android.os.Bundle

interface NavAction: Navigation {
    val id: Int
    val arguments: Bundle?
}
