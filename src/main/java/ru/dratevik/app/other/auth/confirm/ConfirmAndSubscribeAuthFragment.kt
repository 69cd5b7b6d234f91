package ru.dratevik.app.other.auth.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.auth.AuthUiBarToolBar
import ru.dratevik.app.databinding.FragmentConfirmAndSubscribeAuthBinding

/**
 * The last step of a new user's registration: name, e-mail and mailing consents. Back asks
 * whether to cancel the registration.
 */
@AndroidEntryPoint
class ConfirmAndSubscribeAuthFragment :
    Hilt_ConfirmAndSubscribeAuthFragment<FragmentConfirmAndSubscribeAuthBinding>(
        FragmentConfirmAndSubscribeAuthBinding::inflate
    ) {

    val viewModel: ConfirmAndSubscribeAuthViewModel by viewModels()

    @Inject
    lateinit var notificationPermissionManager: dagger.Lazy<ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManager>

    @Inject
    lateinit var notificationsEnabledChecker: NotificationsEnabledChecker

    override fun onStart() {
        super.onStart()
        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(AuthUiBarToolBar(TypeToolBarVisible.ToolBar(R.string.confirm_auth_title)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        val binding = binding!!
        binding.root.setOnTouchListener(FocusClearTouchListener(binding, this))
        binding.inputEmail.onFocusChangeListener = ConfirmAuthFocusListener(this, 2)
        binding.inputName.onFocusChangeListener = ConfirmAuthFocusListener(this, 1)
        binding.confirmButton.setOnClickListener(ConfirmAuthSubmitListener(this))
        binding.skipButton.setOnClickListener { viewModel.skipUpdate() }
        viewModel.emailErrorFlow.collectFlow(ConfirmAuthStateHandler(this, 1))
        viewModel.successFlow.collectFlow(ConfirmAuthStateHandler(this, 0))
    }

    /**
     * The keyboard is hidden a moment later, once focus has settled on neither input; not when the
     * screen's view is gone by then (its inputs also lose focus when the screen closes).
     */
    fun scheduleKeyboardHide() {
        view?.postDelayed({ if (view != null) ConfirmAuthStateHandler(this, 2)(null) }, 100)
    }

    override fun onBackPressed() {
        viewModel.showCancelDialog()
    }
}
