/*
 * Carries one boolean to one of several targets so the change can be posted as a Runnable; kind
 * decides both how target is cast and what happens to it. Depending on kind, the flag swaps a
 * search progress bar with the search menu, sets a shared top padding from a toolbar height,
 * toggles a suggestion adapter's skeleton, or is passed to library objects. If target has the
 * wrong type for its kind, the ClassCastException comes when the Runnable runs, not when it is
 * built.
 */
package app.ui.dispatch

import android.view.View
import com.google.zxing.client.android.AmbientLightManager
import com.journeyapps.barcodescanner.camera.CameraInstance
import io.appmetrica.analytics.impl.sc
import ru.dratevik.app.common.android.framework.activivty.BaseSearchActivity
import ru.dratevik.app.common.android.framework.fragment.filter.BaseFilterFragment
import ru.dratevik.app.common.android.framework.fragment.ui.PaddingSwipeToRefreshBase
import ru.dratevik.app.other.region.RegionPickFragment

/** Runnable that applies [flag] to [target]; [kind] selects the type of target and what is done with it. */
class DispatchRunnable(val target: Any, val flag: Boolean, val kind: Int) : Runnable {

    /**
     * Builds the same object with the first two arguments swapped, so callers may pass either
     * order.
     */
    constructor(flag: Boolean, target: Any, kind: Int) : this(target, flag, kind)

    override fun run() {
        // Kinds not listed, such as 5, go to the else branch, which expects a RegionPickFragment
        // and redraws its whole adapter after setting the skeleton flag.
        when (kind) {
            // Kinds 0, 1 and 2 pass flag unchanged to the calls shown.
            0 -> (target as AmbientLightManager).a.e(flag)
            1 -> sc.a(target as sc, flag)
            2 -> (target as CameraInstance).c.e(flag)
            // Case 4 is listed before 3, but when matches by value, so the order has no effect.
            4 -> {
                val fragment = target as BaseFilterFragment
                // Padding is the collapsing toolbar's measured height when flag is true, 0 if
                // there is no toolbar, and always 0 when flag is false; a toolbar 168 px high
                // gives 168.
                val top = if (flag) fragment.filtersTabsLayoutBinding.collapsingToolbar?.measuredHeight ?: 0 else 0
                // The value goes into shared padding rather than into the fragment, and is written
                // only while the fragment's viewModel is non-null.
                fragment.viewModel?.let { PaddingSwipeToRefreshBase.padding.value = top }
            }
            // When flag is true the progress bar shows and the search menu becomes INVISIBLE,
            // keeping its space; when false the two swap back, and both views are null-checked.
            3 -> {
                val activity = target as BaseSearchActivity
                if (flag) { activity.baseSearchActivityBinding.progressBar?.visibility = View.VISIBLE; activity.baseSearchActivityBinding.menuSearch?.visibility = View.INVISIBLE } else { activity.baseSearchActivityBinding.progressBar?.visibility = View.INVISIBLE; activity.baseSearchActivityBinding.menuSearch?.visibility = View.VISIBLE }
            }
            else -> (target as RegionPickFragment).run { suggestAdapter.showSkeleton = flag; suggestAdapter.notifyDataSetChanged() }
        }
    }
}
