/*
 * Base bottom-sheet dialog fragment that inflates a view binding through the constructor-supplied
 * function and ties it to the view lifecycle. onCreateView stores the binding and onDestroyView
 * clears it and hides the loading message, so binding is usable only between those two calls. When
 * shown, the dialog gets a BottomSheetShowListener of kind 0, which expands the sheet and installs
 * createBottomSheetCallback so that collapsing dismisses the fragment. observeViewModel routes the
 * view model's messages, loading state and logout events to the hosting BaseActivity or to the
 * navigation graph.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted

abstract class BottomSheetDialogFragmentViewBinding<VB : ViewBinding>(

    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

) : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(createOnShowListener())

        return dialog
    }
    open fun createOnShowListener() : DialogInterface.OnShowListener {
        // Kind 0 selects the generic setup branch; subclasses override this to change how the
        // sheet is prepared when shown.
        return BottomSheetShowListener(this, 0)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        return bindingInflater.invoke(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clears this fragment's loading entry so the indicator does not stay visible after the
        // view is gone.
        setLoading(false)
    }

    open fun createBottomSheetCallback() = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // The kind 0 show listener sets the peek height to 0, so a collapsed sheet would
                // show nothing; collapsing is treated as closing.
                BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // do nothing
        }
    }


    /**
     * Collection is bound to viewLifecycleOwner, so this must be called only while the view
     * exists.
     */
    fun <T> Flow<T>.collectInViewLifecycle(block: (T) -> Unit): Job {
        return this.launchWhenStarted(viewLifecycleOwner, block)
    }

    /**
     * The class's simple name keys the entry, so each fragment class toggles its own indicator;
     * nothing happens outside a BaseActivity.
     */
    open fun setLoading(visible: Boolean) {
        (activity as? BaseActivity<*>)?.setMessageVisible(this::class.java.simpleName, visible)
    }

    /**
     * Reads viewLifecycleOwner, so call it from onViewCreated or later; every subscription ends
     * when the view is destroyed.
     */
    fun observeViewModel(viewModel: BaseViewModel) {

        viewModel.dismissLoading()

        viewModel.messageResIdsFlow
            .filterNotNull()
            .launchWhenCreated(viewLifecycleOwner) {
                (activity as? BaseActivity<*>)?.showMessage(it)
            }

        viewModel.messageTextsFlow
            .filterNotNull()
            .launchWhenCreated(viewLifecycleOwner) {
                (activity as? BaseActivity<*>)?.showMessage(it)
            }

        viewModel.loadingStateFlow
            .filterNotNull()
            .launchWhenCreated(viewLifecycleOwner) {
                setLoading(it)
            }

        // Logout events are not null-filtered; each emission navigates to the auth destination.
        viewModel.logoutEventsFlow
            .launchWhenCreated(viewLifecycleOwner) {
                findNavController().navigate(R.id.authFragment, null, null)
            }
    }
}
