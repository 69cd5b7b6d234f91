package ru.dratevik.app.purchase.pickup.common.screen.map

import android.app.Activity
import android.graphics.drawable.Drawable

class MapIconsContainer(val activity: Activity) {

    /**
     * Starts empty, one drawable per MapItemType; a later put replaces it.
     */
    val icons = hashMapOf<MapItemType, Drawable>()
}
