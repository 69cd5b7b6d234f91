/*
 * Shows a title-less full-screen dialog whose whole content is a ComposeView rendering
 * FullPicturesRoute inside AppTheme. Hilt injects the fragment, which lets the fragment-scoped
 * PictureFullViewModel be created, and the route reads its state from that model. The model is
 * made lazily, on first access during composition.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui.FullPicturesRoute
import ru.dratevik.uikit.theme.AppTheme

@AndroidEntryPoint
class PictureFullDialogFragment : Hilt_PictureFullDialogFragment() {

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // The window feature must be requested before any content is set, hence here; the !!
        // throws if the fragment runs without a dialog.
        getDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return ComposeView(requireContext()).apply {

            // Ties disposal of the composition to the fragment's view lifecycle, so it ends when
            // the view is destroyed, not when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    FullPicturesRoute(model = viewModel)
                }
            }
        }
    }

    /**
     * Lazy and scoped to this fragment, so it survives configuration changes and is shared by
     * every composition of this view.
     */
    val viewModel: PictureFullViewModel by viewModels()

}
