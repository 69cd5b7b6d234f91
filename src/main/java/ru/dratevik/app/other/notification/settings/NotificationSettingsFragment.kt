/*
 * Shows the user's notification topics as rows of toggles, tracks their changes and saves them
 * through NotificationSettingsViewModel. onViewCreated wires the view model's streams to the
 * screen: topics rebuild the rows, loading shows a skeleton, saveInProgress locks the screen and
 * back navigation, and notificationsEnabled sets a warning on the "order" row. Each toggle change
 * goes to viewModel.setToggle, and setToggleChecked lets the event handlers change a row from
 * outside. Rows are found by their topic code stored as the view tag. Leaving compares the
 * selected topics with the last saved ones and asks for confirmation if they differ.
 */
package ru.dratevik.app.other.notification.settings

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.activivty.DismissDialogAction
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManager
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.DismissAfterInvokeAction
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.Topic
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.databinding.FragmentNotificationSettingsBinding
import ru.dratevik.app.other.common.customview.TopicToggleLineView

@AndroidEntryPoint
class NotificationSettingsFragment :
    Hilt_NotificationSettingsFragment<FragmentNotificationSettingsBinding>(FragmentNotificationSettingsBinding::inflate) {

    @Inject
    lateinit var notificationPermissionManager: Lazy<NotificationPermissionManager>

    val viewModel: NotificationSettingsViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created; registering after the fragment is created throws IllegalStateException.
     */
    val permissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            NotificationPermissionResultCallback(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BaseActivity<*>)?.backEnabled = true
    }

    override fun onStart() {
        super.onStart()
        setUiBar(NotificationSettingsUiBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.applyBtn.setPressScaleTouchListener()
        binding.applyBtn.setOnClickListener { viewModel.onApplyClicked() }

        observeViewModel(viewModel)

        viewModel.topics.observe(viewLifecycleOwner) {
            setupToggles(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            showSkeleton(it)
        }

        viewModel.saveInProgress.observe(viewLifecycleOwner) {
            showLoadingBlack(it)
        }

        viewModel.saveEvents.launchWhenCreated(viewLifecycleOwner, NotificationSettingsHandler(this))

        viewModel.notificationsEnabled.launchWhenCreated(viewLifecycleOwner) {
            handleOrderNotificationDisabled(it)
        }

        viewModel.singleEvents.launchWhenCreated(viewLifecycleOwner, NotificationSettingsHandler(this))

        // Called after every observer and collector is set up, so the state it produces has a
        // listener.
        viewModel.onNotificationsStateRequested()
    }

    private fun setupToggles(topics: List<Topic>) {
        // Every topics emission rebuilds the list from scratch; without clearing, rows would be
        // added again next to the old ones.
        binding.listLl.removeAllViews()
        topics.forEach { topic ->
            TopicToggleLineView(requireContext(), null, 0).apply {
                name = topic.name.orEmpty()
                // The topic code becomes the row's tag, which setToggleChecked and
                // handleOrderNotificationDisabled use with findViewWithTag.
                tag = topic.code
                topic.types?.forEach {
                    // Each toggle is enabled first, then animated to the stored active state; the
                    // "order" checks below may disable it again.
                    findToggle(it.name)?.setIsActive(true)
                    val active = it.active
                    findToggle(it.name)?.animateToggle(active)
                    // The listener passes the topic code and type name, with a null code sent as
                    // an empty string.
                    findToggle(it.name)?.setOnToggleListener { state ->
                        viewModel.setToggle(topic.code.orEmpty(), it.name, state)
                    }

                    if (topic.code == "order") {
                        if (it.name == "E-mail") {
                            // E-mail notifications are only possible when the user has an e-mail saved
                            val userEmail = (viewModel.userSettingsHelper.get() as UserSettingsHelper)
                                .sharedPref.getString("user_email")
                            // With no saved e-mail the E-mail toggle is disabled, overriding the
                            // setIsActive(true) above.
                            val isEmailNotificationPossible = userEmail.isNotEmpty()
                            findToggle(it.name)?.setIsActive(isEmailNotificationPossible)
                        } else if (it.name == "Push") {
                            findToggle(it.name)?.toggleActor = PermissionToggleFunction(this@NotificationSettingsFragment)
                        }
                    }
                }

                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margin is in raw pixels, not converted from dp.
                    bottomMargin = 11
                }
                this@NotificationSettingsFragment.binding.listLl.addView(this)
            }
        }
        // Fades the rebuilt list to full opacity over 100 ms.
        binding.listLl.animate().alpha(1f).setDuration(100)
    }

    fun setToggleChecked(topicCode: String, toggleName: String, checked: Boolean) {
        // Does nothing if no row has this topic code as its tag.
        binding.listLl.findViewWithTag<TopicToggleLineView>(topicCode)?.let {
            val button = it.findToggle(toggleName)
            // Forwards to the view model only when the toggle is missing or shows a different
            // state, so setting a toggle to the state it already shows sends no duplicate update;
            // the animation below runs in either case.
            if (button == null || button.getIsChecked() != checked) {
                viewModel.setToggle(topicCode, toggleName, checked)
            }
            it.findToggle(toggleName)?.animateToggle(checked)
        }
    }

    private fun showSkeleton(show: Boolean) {
        binding.settingsSkeleton.root.setVisible(show)
    }

    private fun showLoadingBlack(show: Boolean) {
        setFragmentActive(show)
        (activity as? BaseActivity<*>)?.backEnabled = !show
    }

    private fun handleOrderNotificationDisabled(show: Boolean) {
        binding.listLl.findViewWithTag<TopicToggleLineView>("order")?.apply {
            // A non-null error shows the warning on the "order" row and null clears it, e.g. show
            // = true shows the disable warning text.
            error = if (show) {
                getString(R.string.order_notification_disable_warning_text)
            } else {
                null
            }
        }
    }

    override fun onBackPressed() {
        val topics = viewModel
        val selectedTopics = topics.selectedTopics.toString()
        val lastSavedTopics = topics.lastSavedTopics

        // Ask for confirmation before leaving with unsaved changes
        if (selectedTopics != lastSavedTopics && lastSavedTopics != "") {
            val context = requireContext()
            // The bound reference resolves the NavController now and pops the back stack only when
            // the user confirms.
            val onYes: () -> Unit = findNavController()::popBackStack
            val dialog = BaseBottomSheetDialog(context)
            dialog.setTexts(
                title = context.getString(R.string.cancel_user_info_save_data),
                cancelText = context.getString(R.string.no),
                confirmText = context.getString(R.string.yes)
            )
            // The "no" button only dismisses the dialog and the user stays on the screen.
            dialog.onFirstButtonClick = DismissDialogAction(dialog, 10)
            // The "yes" button runs onYes and then dismisses the dialog, leaving the screen
            // without saving.
            dialog.onSecondButtonClick = DismissAfterInvokeAction(onYes, dialog, 8)
            dialog.show()
        } else {
            findNavController().popBackStack()
        }
    }
}
