/*
 * Throws NullPointerException on every call, since the image is produced by a throw before
 * anything else runs. For that reason the Dispatchers.Main block and its image-type branches never
 * execute, and nothing is returned.
 */
package ru.dallavex.sdk.ui.bannerpromocode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.dallavex.sdk.utils.Image

suspend fun simpleOnCreateCoroutine() {
    // Loading the image always fails here
    val image: Image = throw NullPointerException()
    withContext(Dispatchers.Main) {
        when (image) {
            is Image.Svg -> throw NullPointerException()
            is Image.BitmapImg -> throw NullPointerException()
            else -> {}
        }
    }
}
