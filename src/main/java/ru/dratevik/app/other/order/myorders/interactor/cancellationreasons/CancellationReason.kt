/*
 * A parcelable cancellation reason with an id, a title and a flag saying whether it takes a
 * comment.
 */
package ru.dratevik.app.other.order.myorders.interactor.cancellationreasons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellationReason(
    val id: String,
    val title: String,
    val hasComment: Boolean,
) : Parcelable
