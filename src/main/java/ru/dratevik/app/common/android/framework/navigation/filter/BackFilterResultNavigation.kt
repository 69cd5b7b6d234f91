/*
 * Describes the result handed back by a simple back step from the filter: the chosen
 * FilterProductData under FILTER_RESULT_RETURN, reported under result key FILTER_RESULT.
 */
package ru.dratevik.app.common.android.framework.navigation.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction
import ru.dratevik.app.common.network.graph.product.FilterProductData

class BackFilterResultNavigation(val filterData: FilterProductData?) : OnBackResultAction() {

    companion object {
        const val FILTER_RESULT = "FILTER_RESULT"
        const val FILTER_RESULT_RETURN = "FILTER_RETURN"
    }

    /**
     * Unlike arguments, this is stored once per instance rather than recomputed on each read.
     */
    override val resultKey = FILTER_RESULT

    override val arguments: Bundle
        get() = bundleOf(FILTER_RESULT_RETURN to filterData)

    override val ids
        get() = listOf(BackNavigation.SimpleBack)
}
