/*
 * Inflates the common pickup layout and wraps its root view in the generated binding. It adds the
 * root to the parent only when asked.
 */
package ru.dratevik.app.other.pharmacies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import ru.dratevik.app.R
import ru.dratevik.app.databinding.FragmentPickupCommonBinding

internal object MyPharmacyFragmentBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentPickupCommonBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FragmentPickupCommonBinding {
        // With attachToParent false, inflate returns the new root rather than the parent, so the
        // cast below applies to it. Attaching is done by hand afterwards.
        val root = inflater.inflate(R.layout.fragment_pickup_common, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a FragmentContainerView, or this cast throws
        // ClassCastException.
        return FragmentPickupCommonBinding(root as FragmentContainerView)
    }
}
