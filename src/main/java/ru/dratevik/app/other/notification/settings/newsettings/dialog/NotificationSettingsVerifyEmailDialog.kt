package ru.dratevik.app.other.notification.settings.newsettings.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding
import ru.dratevik.app.databinding.VerifyEmailBottomSheetDialogBinding
import ru.dratevik.app.other.loyalty.ActionClickListener
import ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsViewModel

/**
 * Tells that a confirmation letter went to the e-mail. It shares the notification settings screen's
 * view model, so it must be shown through that screen's child fragment manager.
 */
class NotificationSettingsVerifyEmailDialog :
    BottomSheetDialogFragmentViewBinding<VerifyEmailBottomSheetDialogBinding>(
        VerifyEmailBottomSheetDialogBinding::inflate,
    ) {

    val viewModel = viewModels<NewNotificationSettingsViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.good.setOnClickListener(ActionClickListener(2, this))
    }
}
