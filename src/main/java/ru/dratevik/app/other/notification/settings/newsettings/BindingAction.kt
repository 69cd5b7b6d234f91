/*
 * Turns one collected flow value into a view update. Each instance is fixed to one action id when
 * it is built. invoke casts the untyped value to the type that id expects and writes it to the
 * matching views. Ids 0 to 7 each have their own branch. Any other id treats the value as nullable
 * notifications and rebuilds the channel list, skipping null.
 */
package ru.dratevik.app.other.notification.settings.newsettings

import androidx.core.view.isVisible
import ru.dratevik.app.common.android.ui.view.ValidateError
import ru.dratevik.app.common.android.ui.view.button.setOptionalScaleClickListener
import ru.dratevik.app.common.android.ui.view.customview.zccheckbox.CheckBoxState
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.databinding.FragmentNotificationSettingsNewBinding

/**
 * Applies a value collected from the view model to the screen's views; [actionId] selects the target.
 */
class BindingAction(
    private val binding: FragmentNotificationSettingsNewBinding,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (actionId) {
            0 -> binding.emailEdit.setText(it as String)
            1 -> {
                binding.notificationShimmer::isVisible.set(it as Boolean)
                // `it` is already smart-cast to Boolean by the cast on the line above. So the data
                // view is shown exactly when the shimmer is hidden: for true the shimmer shows and
                // the data hides.
                binding.notificationData::isVisible.set(!it)
            }
            2 -> binding.notifications.setError(it as ValidateError?)
            // The same email error goes to each channel's email box; each keeps its
            // current checked value.
            3 -> {
                val message = it as String?
                binding.notifications.binding.let {
                    it.discounts.binding.email.setState(CheckBoxState(it.discounts.binding.email.getChecked(), message))
                    it.orders.binding.email.setState(CheckBoxState(it.orders.binding.email.getChecked(), message))
                    it.personalOffers.binding.email.setState(CheckBoxState(it.personalOffers.binding.email.getChecked(), message))
                }
            }

            4 -> binding.confirmEmail.setOptionalScaleClickListener(it as (() -> Unit)?)
            5 -> binding.confirmEmail.setText(it as String)
            6 -> binding.confirmEmail::isVisible.set(it as Boolean)
            7 -> {
                // This bare cast smart-casts `it` for the two lines below. A value of any other
                // type throws ClassCastException here.
                it as SaveButtonState
                binding.applyBtn.isVisible = it.buttonVisible
                binding.applyBtnShimmer.isVisible = it.shimmerVisible
            }
            else -> (it as Notifications?)?.let { binding.notifications.setupNotifications(it) }
        }
    }
}
