/*
 * Shows the main filter screen as Compose content in a Hilt fragment sharing one view model.
 * onCreate registers the second-screen result listener and calls updateSizeElements. onCreateView
 * renders ProductFilterMainScreen with that view model. onViewCreated starts observing it, and
 * onStart applies DefaultUiBarFilter.
 */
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
import ru.dratevik.app.filters.screen.main.ui.ProductFilterMainScreen
import ru.dratevik.uikit.theme.AppTheme
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment

@AndroidEntryPoint
class FilterMainScreenFragment :
    Hilt_FilterMainScreenFragment() {

    /**
     * Created lazily by viewModels() and scoped to this fragment, so it outlives view recreation.
     */
    val viewModel: FilterMainScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the second screen returns. The
        // result updates the checked items of the group it names.
        setFragmentResultListener("RESULT_SECOND_SCREEN_RETURN") { _, bundle ->
            FilterMainScreenLambda(this, 0).invoke("RESULT_SECOND_SCREEN_RETURN", bundle)
        }
        // Runs on every onCreate, including recreation after configuration change.
        viewModel.updateSizeElements()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed with the view tree lifecycle, so it is rebuilt with each
            // new view and not kept past it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ProductFilterMainScreen(viewModel)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set on each start, so the bar is applied again on returning from another screen.
        setUiBar(DefaultUiBarFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts only once the view exists.
        observeViewModel(viewModel)
    }

    // Back (the bar's arrow too) returns the chosen values, as the find button does.
    override fun onBackPressed() {
        viewModel.returnResult()
    }
}
