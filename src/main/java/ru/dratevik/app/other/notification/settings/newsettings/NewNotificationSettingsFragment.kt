/*
 * Hosts the notification settings screen. Once the view exists, it wires each view-model flow to a
 * view update and sends user input back to the view model. Most flows go through BindingAction
 * instances whose ids pick the target views. The email confirm colour and the end icon use the
 * private binding extensions at the end of the file. Channel edits go through FragmentAction id 0,
 * and the events flow opens the verify-email dialog through FragmentAction id 1. getData is called
 * last, after every collector and listener is attached.
 */
package ru.dratevik.app.other.notification.settings.newsettings

import ru.dratevik.app.other.profile.newProfile.adapter.EmailEndIcon
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.ui.view.edittext.setFocusChangeListener
import ru.dratevik.app.databinding.FragmentNotificationSettingsNewBinding

@AndroidEntryPoint
class NewNotificationSettingsFragment :
    Hilt_NewNotificationSettingsFragment<FragmentNotificationSettingsNewBinding>(
        FragmentNotificationSettingsNewBinding::inflate
    ) {

    val viewModel: NewNotificationSettingsViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        setUiBar(NewNotificationSettingsUiBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        collectFlowOnce(viewModel.eventsFlow, FragmentAction(this, 1))

        // The non-null binding is captured once here and passed to each BindingAction below.
        val binding = binding!!

        collectFlowOnce(viewModel.notificationsFlow, BindingAction(binding, 8))
        collectFlowOnce(viewModel.loadingFlow, BindingAction(binding, 1))
        collectFlowOnce(viewModel.channelError, BindingAction(binding, 2))
        collectFlowOnce(viewModel.emailError, BindingAction(binding, 3))

        binding.notifications.oldOnChangeListener = FragmentAction(this, 0)

        collectFlowOnce(viewModel.emailTextFlow, BindingAction(binding, 0))
        collectFlowOnce(viewModel.emailActionFlow, BindingAction(binding, 4))
        collectFlowOnce(viewModel.emailConfirmText, BindingAction(binding, 5))
        collectFlowOnce(viewModel.emailConfirmTextColorFlow, binding::setEmailConfirmTextColor)
        collectFlowOnce(viewModel.emailEndIcon, binding::setEmailEndIcon)
        collectFlowOnce(viewModel.emailEditableFlow, BindingAction(binding, 6))

        binding.emailEdit.doAfterTextChanged {
            // The email is stored before afterChangeEmail runs, so that call can read the new
            // text.
            viewModel.email = it.toString()
            viewModel.afterChangeEmail()
        }
        binding.emailEdit.setFocusChangeListener { viewModel.onEmailFocus(it) }

        collectFlowOnce(viewModel.saveButtonFlow, BindingAction(binding, 7))
        binding.applyBtn.setOnClickListener { viewModel.apply() }

        viewModel.getData()
    }
}

private fun FragmentNotificationSettingsNewBinding.setEmailConfirmTextColor(color: Int) {
    confirmEmail.setTextColor(root.context.getColor(color))
}

/**
 * Shows the e-mail state (verified, not verified) as the field's end icon; null shows none.
 */
private fun FragmentNotificationSettingsNewBinding.setEmailEndIcon(icon: EmailEndIcon?) {
    // The start, top and bottom slots are passed 0, so this call also clears any drawable set
    // there.
    emailEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon?.iconRes ?: 0, 0)
}
