package ru.dratevik.app.filters.screen.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterMainScreenFragment :
    BaseFragment() {

    private val viewModel: FilterMainScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the second screen returns. A
        // missing or unknown key in the bundle runs no callback.
        setFragmentResultListener("RESULT_SECOND_SCREEN_RETURN") { _, bundle ->
            FilterFragmentsForResultObject.results[bundle.getString(FilterFragmentsForResultKeys.RESULT_SECOND_SCREEN_RETURN)]
                ?.onResult()
        }
        viewModel.updateSizeElements()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition lives as long as the fragment's view tree, not just while the view
            // is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FilterMainScreen(
                    onNavigate = viewModel::navigate,
                    onResize = viewModel::updateSizeElements
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so the bar is applied again whenever the screen becomes visible.
        setUiBar(DefaultUiBarFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
    }
}
