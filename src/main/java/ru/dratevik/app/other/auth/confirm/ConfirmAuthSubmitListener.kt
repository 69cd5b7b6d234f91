/*
 * Submit click handler that reads the name, the trimmed email and both subscription checkboxes
 * from the binding. It asks the notification checker whether push is enabled and sends everything
 * to the view model in one sendUserData call.
 */
package ru.dratevik.app.other.auth.confirm

import android.view.View

class ConfirmAuthSubmitListener(
    private val fragment: ConfirmAndSubscribeAuthFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Throws if the fragment is no longer attached
        fragment.requireContext()
        fragment.requireContext()

        val viewModel = fragment.viewModel
        val binding = fragment.binding!!
        // Only the email is trimmed; the name is sent as typed.
        val email = binding.inputEmail.text.toString().trim()
        val subscribedOnEmail = binding.emailSubscription.isChecked
        val subscribedOnSms = binding.smsSubscription.isChecked
        val name = binding.inputName.text.toString()
        val pushSubscription = fragment.notificationsEnabledChecker.isNotificationsEnabled()
        viewModel.sendUserData(
            fullName = name,
            email = email,
            emailSubscription = subscribedOnEmail,
            smsSubscription = subscribedOnSms,
            pushSubscription = pushSubscription
        )
    }

}
