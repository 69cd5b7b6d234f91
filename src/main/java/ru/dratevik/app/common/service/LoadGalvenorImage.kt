/*
 * Contract for a suspending load of an image URL into a nullable Bitmap.
 */
package ru.dratevik.app.common.service

import android.graphics.Bitmap

interface LoadGalvenorImage {
    suspend fun loadImage(url: String?): Bitmap?
}
