/*
 * Pairs an Activity with a map whose values are held weakly, so the map does not keep them alive.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import android.app.Activity

class MapIconsContainer(
    val activity: Activity
) {
    val icons: HashMap<Any, java.lang.ref.WeakReference<Any?>> = HashMap()
}
