/*
 * Fetches an image as a Bitmap with Glide, blocking on the request inside Dispatchers.IO so the
 * caller's thread is not blocked.
 */
package ru.dratevik.app.common.service

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadGalvenorImageBase(

    ctx: Context,
) : LoadGalvenorImage {

    val context = ctx

    override suspend fun loadImage(url: String?) = try {
        withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        }
    } catch (e: Exception) {
        // Any exception from Glide or from the wait gives null.
        null
    }

}
