/*
 * Adds view binding to BaseFragment. The constructor receives an inflate function, onCreateView
 * creates the binding from it, and onDestroyView drops it before base teardown, so the binding
 * exists only while the view does.
 */
package ru.dratevik.app.common.android.framework.fragment.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Base fragment class with view binding
 */
abstract class BaseFragmentBinding<VB: ViewBinding>(
    private val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
) : BaseFragment() {

    /**
     * Null outside the view's lifetime. Reading binding while it is null throws.
     */
    var _binding: VB? = null

    /**
     * The view's binding, valid from onCreateView until onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    final override fun
            onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Always inflates with attachToParent false, leaving the fragment manager to attach the
        // root.
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
