/*
 * Shows a bottom sheet whose header and HTML body come from the view model's pickup flow,
 * collected for as long as the view lifecycle lasts. Both buttons use one click handler class. The
 * body text has its underlines stripped and keeps its links tappable. The sheet callback wraps a
 * dismiss listener, and a loading overlay follows setLoading.
 */
package ru.dratevik.app.home.dialog.readytopickup

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.framework.stringres.StringUtils
import ru.dratevik.app.common.android.ui.bottomsheetdialogfragment.BottomSheetCollapsedCallback
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.BottomSheetOrderNotificationBinding

@AndroidEntryPoint
class NotificationReadyToPickupDialogFragment :
    Hilt_NotificationReadyToPickupDialogFragment<BottomSheetOrderNotificationBinding>(
        BottomSheetOrderNotificationBinding::inflate
    ) {

    val viewModel: NotificationReadyToPickupViewModels by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The two buttons differ only in the integer passed to the handler, 1 here and 0 for the
        // right button.
        binding.sheetLeftBtn.setOnClickListener(NotificationReadyToPickupClickHandler(this, 1))
        binding.sheetRightBtn.setOnClickListener(NotificationReadyToPickupClickHandler(this, 0))

        with(binding.sheetBody) {
            StringUtils.stripUnderlines(this)
            // Включаем возможность нажатия на ссылки.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Each pair sets the header from its first value and the body from its second, parsed as
        // HTML.
        viewModel.pickupFlow.collectInViewLifecycle {
            val binding = this@NotificationReadyToPickupDialogFragment.binding!!
            binding.sheetHeader.text = it.first
            binding.sheetBody.text = Html.fromHtml(it.second, Html.FROM_HTML_MODE_LEGACY)
        }
        observeViewModel(viewModel)
    }

    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return BottomSheetCollapsedCallback(NotificationReadyToPickupDismissListener(this))
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)

        // Skips the update once the fragment is detached, and the binding may also be null after
        // the view is gone.
        if (!isAdded) return

        binding?.let { binding ->
            binding.loading.loadingLayout.setVisible(isLoading)
        }
    }
}
