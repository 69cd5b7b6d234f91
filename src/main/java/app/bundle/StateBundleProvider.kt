/*
 * Produces the saved-state Bundle for one of four target types, with [kind] choosing how [target]
 * is cast and read: 0 a saved state handle, 1 a saveable registry, 2 a navigation host controller,
 * and any other value a navigation host fragment. Each cast is unchecked, so a kind paired with
 * the wrong target throws ClassCastException when the registry calls saveState().
 */
package app.bundle

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.core.os.bundleOf
import androidx.lifecycle.internal.SavedStateHandleImpl
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

/** Saved state provider whose behaviour is selected by [kind]. */
class StateBundleProvider(@JvmField val kind: Int, @JvmField val target: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle =
        when (kind) {
            0 -> {
                val handle = target as SavedStateHandleImpl
                // Current flow values first, then the registered providers
                handle.d.toMap()
                    .forEach { (k, v) -> handle.a(v.value, k) }
                // Both passes write into the handle through a(value, key) before the bundle is
                // built, and toMap() first copies each map so the loops do not iterate the live
                // map while writing.
                handle.b.toMap()
                    .forEach { (k, v) -> handle.a(v.saveState(), k) }
                bundleOf(*handle.a.map { it.toPair() }.toTypedArray())
            }
            1 -> {
                val saveableRegistry = target as SaveableStateRegistry
                val bundle = Bundle()
                // Each saved list is stored as a parcelable array list: an ArrayList is put as it
                // is, and any other List is copied into a new ArrayList first.
                for ((key, value) in saveableRegistry.performSave()) {
                    @Suppress("UNCHECKED_CAST")
                    bundle.putParcelableArrayList(
                        key,
                        value as? ArrayList<Parcelable?> ?: ArrayList(value as List<Parcelable?>)
                    )
                }
                bundle
            }
            2 -> {
                val controller: NavController = target as NavHostController
                // A null from e() becomes the shared empty Bundle.
                controller.e() ?: Bundle.EMPTY
            }
            else -> {
                val frag = target as NavHostFragment
                // A graph id of 0 counts as unset and gives an empty Bundle, while any other id,
                // such as 7, is saved under the navigation graph key.
                frag.c.takeIf { it != 0 }?.let {
                    bundleOf("android-support-nav:fragment:graphId" to it)
                } ?: Bundle.EMPTY
            }
        }
}
