/*
 * Fills a padded content slot with one of two filter lists, ProductsList for selector 0 and
 * ProductFilterList otherwise, reading the list from state on each run.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.filters.screen.main.ui.ProductFilterList
import ru.dratevik.app.filters.screen.second.ui.ProductsList

class FilterScreenContentLambda(state: MutableState<*>, val selector: Int) : Function3<PaddingValues, Composer, Int, Unit> {
    val state: State<*> = state

    override fun invoke(p1: PaddingValues, mi: Composer, p3: Int) {
        val impl = mi as Composer
        // If p3 holds no change bits for p1, changed(p1) sets 4 or 2; e.g. p3 = 16 with p1
        // unchanged gives m = 18, and since 18 and 19 is 18 the lists are skipped.
        var m = p3; if ((p3 and 6) == 0) m = m or if (impl.changed(p1)) 4 else 2
            if (impl.shouldExecute((m and 19) != 18, m and 1)) {
                when (selector) {
                    0 -> ProductsList(p1, state.value as ImmutableList<*>, impl, m and 14)
                    else -> ProductFilterList(p1, state.value as ImmutableList<*>, impl, m and 14)
                }
            } else { impl.skipToGroupEnd() }
    }
}
