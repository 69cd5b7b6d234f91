/*
 * Carries the images and the clicked URL. index is the URL's first position in the list, or -1 if
 * it is absent.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.uikit.model.ViewHolderAction

data class OpeningPictureFullAction(val items: List<String>, val url: String) : ViewHolderAction {
    val index: Int = items.indexOf(url)
}
