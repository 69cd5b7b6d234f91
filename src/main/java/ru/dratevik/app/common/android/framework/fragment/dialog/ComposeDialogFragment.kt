/*
 * Base dialog fragment whose whole view is a ComposeView rendering the subclass's content(). The
 * composition is disposed when the view-tree lifecycle is destroyed, and onDestroyView hides this
 * fragment's loading indicator in the hosting BaseActivity. observeViewModel forwards the view
 * model's message resources, texts and loading flags to that activity, and it navigates to the
 * auth destination on each logout event.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.filterNotNull
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated

abstract class ComposeDialogFragment : DialogFragment() {

    @Composable
    abstract fun content()

    /**
     * Final, so subclasses supply UI only through content().
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val composeView = ComposeView(requireContext())

        // Ties disposal to the fragment's view lifecycle, so the composition is released together
        // with the view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            content()
        }

        return composeView
    }

    /**
     * Uses the class's simple name as key, the same key the loading subscription sets, so a shown
     * indicator is cleared here.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BaseActivity<*>)?.setMessageVisible(this::class.java.simpleName, false)
    }

    /**
     * Reads viewLifecycleOwner, so call it from onViewCreated or later.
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
                (activity as? BaseActivity<*>)?.setMessageVisible(this::class.java.simpleName, it)
            }

        viewModel.logoutEventsFlow
            .launchWhenCreated(viewLifecycleOwner) {
                findNavController().navigate(R.id.authFragment, null, null)
            }
    }
}
