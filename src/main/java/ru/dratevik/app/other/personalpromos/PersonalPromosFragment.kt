/*
 * Hosts the personal promos Compose screen inside a fragment and sets the promos toolbar on each
 * start. Link events from the view model are turned into a system share sheet.
 */
package ru.dratevik.app.other.personalpromos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.other.personalpromos.ui.PersonalPromosScreen

@AndroidEntryPoint
class PersonalPromosFragment : Hilt_PersonalPromosFragment() {
    val viewModel by viewModels<PersonalPromosViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the
            // composition follows the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PersonalPromosScreen(viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(PersonalPromosUiBar())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        // Each emitted string becomes plain-text ACTION_SEND content, shown through a chooser with
        // no title.
        collectFlowOnce(viewModel.shareLinkEventsFlow) { startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it), null)) }
    }
}
