/*
 * Hosts the Compose PersonalProductsScreen inside a Hilt-injected fragment. One view model, scoped
 * to the fragment, is shared by the screen and the login result listener. The listener is
 * registered in onCreate, the view is built in onCreateView, and the bar is set in onStart.
 */
package ru.dratevik.app.favorit.personalproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsScreen

@AndroidEntryPoint
class PersonalProductsFragment : Hilt_PersonalProductsFragment() {

    val viewModel: PersonalProductsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it exists before any result is delivered. When a result
        // arrives under "LOGIN_RESULT", only the key is passed to addFavoriteEvent and the bundle
        // is ignored.
        setFragmentResultListener(REQUEST_KEY) { requestKey, bundle ->
            viewModel.addFavoriteEvent(requestKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        observeViewModel(viewModel)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PersonalProductsScreen(viewModel = viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the bar is set back to PersonalProducts when the user returns
        // from another screen.
        setUiBar(PersonalProducts)
    }

    companion object {
        const val REQUEST_KEY = "LOGIN_RESULT"
    }
}
