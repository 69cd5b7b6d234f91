/*
 * Holds a deep link URI together with a product name string.
 */
package ru.dratevik.app.catalog.productdetails

import android.net.Uri

data class DeepLink(
    val uri: Uri,
    val nameProduct: String,
)
