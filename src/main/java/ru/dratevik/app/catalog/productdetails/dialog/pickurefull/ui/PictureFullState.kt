package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui

import kotlinx.collections.immutable.ImmutableList

sealed interface PictureFullState {

    data object Loading : PictureFullState

    data class Data(
        val pictures: ImmutableList<Image>,
        val scrollTo: Int,
    ) : PictureFullState {

        // Page to open: -1 maps to the first page, values past the end to the last one.
        val clampedScrollTo: Int

        init {
            // With an empty list lastIndex is -1, so any non-negative scrollTo becomes -1, and
            // negatives other than -1 pass through unchanged.
            clampedScrollTo = when {
                scrollTo == -1 -> 0
                scrollTo > pictures.lastIndex -> pictures.lastIndex
                else -> scrollTo
            }
        }

        data class Image(
            val scr: String,
            val isAd: Boolean,
        )
    }
}
