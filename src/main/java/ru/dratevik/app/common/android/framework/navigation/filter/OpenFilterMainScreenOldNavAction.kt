/*
 * Navigation action for the main filter screen, pairing a fixed destination action id with
 * arguments that carry the given filter data as a parcelable.
 */
package ru.dratevik.app.common.android.framework.navigation.filter

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.network.graph.product.FilterProductData

internal class OpenFilterMainScreenOldNavAction(
    val data: FilterProductData,
) : NavAction {
    override val id: Int
        get() = R.id.action_open_main_filter

    /**
     * A new Bundle is built on every read of arguments, holding the data under the MAIN_FILTER
     * key.
     */
    override val arguments: Bundle get() = bundleOf().apply {
        putParcelable("MAIN_FILTER", data)
    }
}
