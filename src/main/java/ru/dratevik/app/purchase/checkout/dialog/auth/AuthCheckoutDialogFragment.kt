/*
 * Runs the checkout sign-in bottom sheet, which shows the phone, takes an SMS code typed or filled
 * in automatically, and collects a name and notification consent. onViewCreated wires view
 * listeners to the view model and binds its flows to views with launchWhenStarted on
 * viewLifecycleOwner. A code can arrive by activity result or by broadcast receiver, and both
 * write into codeField, whose text listener forwards it to the view model. onDestroyView releases
 * both of those code sources.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.bottomsheetdialogfragment.BottomSheetCollapsedCallback
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.databinding.FragmentDialogAuthCheckoutBinding
import ru.dratevik.app.other.auth.smscode.helper.IAuthSmsHelper
import ru.dratevik.app.presentation.auth.smscode.helper.AuthSmsHelper

class AuthCheckoutDialogFragment : Hilt_AuthCheckoutDialogFragment<FragmentDialogAuthCheckoutBinding>(
    FragmentDialogAuthCheckoutBinding::inflate
) {

    /**
     * Releases the result launcher and unregisters the SMS receiver from the activity that
     * onViewCreated registered it on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resultLauncher?.unregister()
        resultLauncher = null
        smsReceiver?.let { activity?.unregisterReceiver(it) }
    }

    @Inject
    lateinit var authSmsHelper: IAuthSmsHelper

    val viewModel by viewModels<AuthCheckoutDialogViewModel>()
    var smsReceiver: BroadcastReceiver? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resultLauncher?.unregister()
        // A non-OK result or null data leaves the field unchanged; otherwise the extra named by
        // the helper is written into codeField, which fires the text listener below.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val smsCode = data.getStringExtra(authSmsHelper.getSmsMessageKey())
                    this.binding!!.codeField.setText(smsCode)
                }
            }
        }

        // Runs on every view creation, not only the first.
        viewModel.onCreate()

        // Listeners and collectors below capture this instance, while the SMS callback rereads
        // this.binding with safe calls, so a code arriving after the view is gone is dropped.
        val binding = this.binding!!

        viewModel.phoneFlow.launchWhenStarted(
            viewLifecycleOwner,
        ) { phone ->
            binding.infoPhone.text = phone
        }

        viewModel.phoneExistsFlow.launchWhenStarted(
            viewLifecycleOwner,
            AuthCheckoutViewUpdater(binding, 1)
        )

        with(binding.codeField) {
            // Each text change starts a view-model coroutine that passes the text to inputCode,
            // with failures handled by AuthCheckoutErrorHandler.
            addTextChangedListener(afterTextChanged = { text ->
                viewModel.launch(AuthCheckoutErrorHandler(viewModel, 1)) { viewModel.inputCode(text.toString()) }
            })
            // The cursor error color is only applied on API 29 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.codeLayout.setCursorErrorColor(
                    ContextCompat.getColorStateList(
                        /* context = */ this@AuthCheckoutDialogFragment.requireContext(),
                        /* id = */ R.color.orange
                    )
                )
            }
        }

        viewModel.errorMessageState.launchWhenStarted(
            viewLifecycleOwner,
            AuthCheckoutViewUpdater(binding, 2)
        )

        binding.nameField.addTextChangedListener(afterTextChanged = { text ->
            viewModel.enteredCode.set(text.toString())
            if (viewModel.userAuthorized.get()) {
                viewModel.updateUserName()
            }
        })

        binding.nextButton.setOnClickListener {
            // Requests the code again, or once signed in closes the dialog (the button's two roles).
            viewModel.getPasswordOrSmsCode(reportMetric = true)
        }

        viewModel.nextButtonState.launchWhenStarted(
            viewLifecycleOwner,
            AuthCheckoutViewUpdater(binding, 0)
        )

        binding.cbAcceptOrderStateInform.setOnCheckedChangeListener { _, checked ->
            viewModel.sendNotifications.set(checked)
        }

        // The cast to AuthSmsHelper throws ClassCastException if another IAuthSmsHelper
        // implementation is injected.
        smsReceiver = (authSmsHelper as AuthSmsHelper).getSmsReceiver { code ->
            this.binding?.codeField?.setText(code)
        }

        activity?.let { activity ->
            smsReceiver?.let { receiver ->
                (authSmsHelper as AuthSmsHelper).register(activity, receiver)
            }
        }

        // This sets the view model's consent from the system notification setting directly, so the
        // checkbox listener does not run here.
        val notificationManager = NotificationManagerCompat.from(requireContext())
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        viewModel.sendNotifications.set(areNotificationsEnabled)
    }

    /**
     * Gives BottomSheetCollapsedCallback a lambda that dismisses this dialog.
     */
    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return BottomSheetCollapsedCallback {
            this@AuthCheckoutDialogFragment.dismiss()
        }
    }
}
