/*
 * Shows a bottom sheet that offers to turn on notifications, and connects its buttons, its view
 * model's streams and a system permission request. Each button gets a click listener built with
 * this dialog and its own integer code (1 for allow, 2 for not now, 0 for close). Each item from
 * the view model's events stream calls requestPermissions, and the permission result goes to a
 * callback that holds this dialog. On every start, push notifications are enabled if the view
 * model is loaded and notifications are on.
 */
package ru.dratevik.app.home.dialog.notification

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManager
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.databinding.FragmentDialogNotificationBinding

@AndroidEntryPoint
class EnableNotificationOfferBottomSheetDialog :
    Hilt_EnableNotificationOfferBottomSheetDialog<FragmentDialogNotificationBinding>(
        FragmentDialogNotificationBinding::inflate
    ) {

    @Inject
    lateinit var notificationsEnabledChecker: Lazy<NotificationsEnabledChecker>

    @Inject
    lateinit var notificationPermissionManager: Lazy<NotificationPermissionManager>

    val viewModel by viewModels<EnableNotificationOfferDialogViewModel>()
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        NotificationPermissionResultCallback(this)
    )

    override fun onStart() {
        super.onStart()

        viewModel.run {
            val notificationsEnabled = notificationsEnabledChecker.get().isNotificationsEnabled()
            // Enabling happens only when both checks pass, for example on returning from system
            // settings after the data has loaded.
            if (isLoaded && notificationsEnabled) {
                enablePushServiceNotification()
            }
            // Clearing the flag makes later starts skip enabling until isLoaded is set true again.
            isLoaded = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            buttonAllow.setOnClickListener(
                EnableNotificationOfferClickListener(
                    this@EnableNotificationOfferBottomSheetDialog,
                    1
                )
            )
            viewModel.events.launchWhenCreated(viewLifecycleOwner) {
                requestPermissions()
            }

            buttonNotNow.setOnClickListener(
                EnableNotificationOfferClickListener(
                    this@EnableNotificationOfferBottomSheetDialog,
                    2
                )
            )
            viewModel.screenStateFlow.launchWhenCreated(viewLifecycleOwner) {
                setScreenState(it)
            }

            buttonClose.setOnClickListener(
                EnableNotificationOfferClickListener(
                    this@EnableNotificationOfferBottomSheetDialog,
                    0
                )
            )
        }

        // Loading begins only after the listeners and flow collectors above are set up.
        viewModel.preloadData()
    }

    override fun createBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomsheet: View, newState: Int) {
                // Every other sheet state is ignored.
                when (newState) {
                    // Dragging the sheet down to its collapsed state closes the dialog
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        dismiss()
                    }
                }
            }

            // Slide progress is not used.
            override fun onSlide(bottomsheet: View, slideOffset: Float) {
            }
        }
}
