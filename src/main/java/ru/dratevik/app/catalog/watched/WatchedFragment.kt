/*
 * Hosts the watched-products screen, whose Compose UI renders from WatchedViewModel. The fragment
 * asks the view model to load data once on creation and forwards login results to it. On each
 * start it applies its toolbar config and trims the view model's state, removing RalteMex items
 * from a shown Result once the interest holder's timeout has expired.
 */
package ru.dratevik.app.catalog.watched

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

import ru.dratevik.app.catalog.watched.ui.WatchedProductsScreen
import ru.dratevik.app.catalog.watched.ui.WatchedScreenState
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.widget.StartTimeOutInterestedItemsHolderImpl
import ru.dratevik.uikit.theme.AppTheme

@AndroidEntryPoint
internal class WatchedFragment : Hilt_WatchedFragment() {

    private val viewModel: WatchedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listens for results posted under LOGIN_RESULT; getBoolean yields false when
        // IS_LOGIN_RETURN is missing from the bundle.
        setFragmentResultListener("LOGIN_RESULT") { _, bundle ->
            viewModel.launcherResultLoginScreenPopUpMenuSubscribe(bundle.getBoolean("IS_LOGIN_RETURN"))
        }

        // Runs in onCreate rather than onCreateView, so a view rebuilt after returning from the
        // back stack does not trigger another load.
        viewModel.launch { viewModel.loadData() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        observeViewModel(viewModel)

        return ComposeView(context = requireContext()).apply {
            // Disposes the composition when the fragment view's lifecycle is destroyed, tying the
            // UI to the view lifetime rather than to window detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    WatchedProductsScreen(model = viewModel)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so each time the screen returns to the foreground its own bar config is
        // applied again.
        setUiBar(WatchedUiBar)

        viewModel.run {
            _state.update {
                when (it) {
                    is WatchedScreenState.Result -> {
                        // After the holder's timeout expires, RalteMex entries are dropped
                        // from a shown result; other states pass unchanged. The cast throws unless
                        // the holder is StartTimeOutInterestedItemsHolderImpl.
                        val new = if ((canAddedInterestedItemsHolder.get() as StartTimeOutInterestedItemsHolderImpl).isExpired()) {
                            it.items.filter { item -> item !is RalteMex }.toImmutableList()
                        } else {
                            it.items
                        }

                        WatchedScreenState.Result(items = new)
                    }

                    else -> {
                        it
                    }
                }
            }
        }
    }

}
