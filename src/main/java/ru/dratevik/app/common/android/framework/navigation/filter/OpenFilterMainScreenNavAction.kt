/*
 * Navigation action that opens the main filter screen with the current FilterProductData.
 */
package ru.dratevik.app.common.android.framework.navigation.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.network.graph.product.FilterProductData

class OpenFilterMainScreenNavAction(val data: FilterProductData) : NavAction {

    override val arguments: Bundle? get() {
        val bundle = bundleOf()
        // Stored as a Parcelable under MAIN_FILTER in a new Bundle on every read.
        bundle.putParcelable("MAIN_FILTER", data)
        return bundle
    }

    override val id: Int
        get() = R.id.filterMainScreenFragment
}
