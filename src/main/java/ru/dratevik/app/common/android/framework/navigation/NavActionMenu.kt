/*
 * Navigation command carrying an id and a list of id and bundle pairs.
 */
package ru.dratevik.app.common.android.framework.navigation

import android.os.Bundle

interface NavActionMenu: Navigation {
    val id: Int
    val ids: List<IDAndBundle>

    data class IDAndBundle(val id: Int, val bundle: Bundle?)
}
