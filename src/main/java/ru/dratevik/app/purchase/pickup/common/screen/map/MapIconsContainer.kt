package ru.dratevik.app.purchase.pickup.common.screen.map

import android.app.Activity
import android.graphics.drawable.Drawable

class MapIconsContainer(val activity: Activity) {

    /**
     * Starts empty: pin icon providers cached by pin key; a later put replaces one.
     */
    val icons: HashMap<Any, Any> = HashMap()
}
