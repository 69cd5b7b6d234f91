/*
 * Snapshot of recycler items together with the saved layout manager states, keyed by Int.
 */
package ru.dratevik.app.catalog.productdetails

import android.os.Parcelable
import ru.dratevik.uikit.model.BaseAdapterData

data class RecyclerProductDetailsState(
    val items: List<BaseAdapterData>,
    val layoutManagerStates: HashMap<Int, Parcelable?>
)
