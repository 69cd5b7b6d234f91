/*
 * Hosts the my-pharmacies Compose screen inside a Hilt-injected fragment. The go-to-location
 * callback holds the fragment itself and reads its view model and location facade. Those two
 * members therefore need to stay publicly accessible.
 */
package ru.dratevik.app.other.mypharmacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.common.android.framework.location.userlocationmanager.EnableLocationFacade
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesScreen
import ru.dratevik.uikit.theme.AppTheme

@AndroidEntryPoint
class MyPharmaciesFragment : Hilt_MyPharmaciesFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: MyPharmaciesViewModel by viewModels()

    @Inject
    lateinit var enableLocationFacade: EnableLocationFacade

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's own, which can
            // outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme { MyPharmaciesScreen(viewModel, MyPharmaciesGoToLocationAction(this@MyPharmaciesFragment)) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-applied on every start, including when the screen returns to the foreground.
        setUiBar(MyPharmaciesUiBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
    }
}
