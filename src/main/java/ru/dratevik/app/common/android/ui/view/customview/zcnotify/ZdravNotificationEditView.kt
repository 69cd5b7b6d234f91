/*
 * Groups three channel rows, for orders, ads and personal offers, over one Notifications value and
 * shows an optional validation message. setupNotifications stores that value and wires each row.
 * When a row reports an edited channel, the stored Notifications is copied with only that channel
 * replaced. onChangeListener receives both the stored value and the copy, and the optional
 * oldOnChangeListener receives only the copy, before onChangeListener does. The stored value is
 * never replaced on change, so the owner must call setupNotifications again for the next edit to
 * build on the last one.
 */
package ru.dratevik.app.common.android.ui.view.customview.zcnotify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.ValidateError
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.databinding.NotificationsEditViewBinding

class ZdravNotificationEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    val binding: NotificationsEditViewBinding

    /**
     * The first argument is the stored Notifications and the second is that value with one channel
     * replaced.
     */
    var onChangeListener: (Notifications, Notifications) -> Unit = { _, _ -> }
    var oldOnChangeListener: ((Notifications) -> Unit)? = null

    /**
     * Row listeners read this at click time, so assigning it directly changes the base they copy
     * from but does not refresh the checkboxes.
     */
    var notifications: Notifications? = null

    init {
        val root = LayoutInflater
            .from(context)
            .inflate(R.layout.notifications_edit_view, this, false)

        addView(root)
        binding = NotificationsEditViewBinding.bind(root)
    }

    private fun setupOrdersNotificationChannel(orderNotificationChannel: ServiceNotificationChannel) {
        // This local shadows the property, and this.oldOnChangeListener refers to the property. If
        // no Notifications is stored, the edit is dropped silently.
        val oldOnChangeListener: (ServiceNotificationChannel) -> Unit = { newOrderNotificationChannel ->
            notifications?.let { current ->
                this.oldOnChangeListener?.invoke(current.copy(ordersChannel = newOrderNotificationChannel))
            }
        }
        // Unlike the optional path, a missing Notifications here throws IllegalStateException
        // instead of dropping the edit.
        val onChangeListener: (ServiceNotificationChannel) -> Unit = { newOrderNotificationChannel ->
            val current = notifications ?: throw IllegalStateException("Не заполнены оповещения по каналу (Каналы оповещений)")
            this.onChangeListener.invoke(
                current,
                current.copy(ordersChannel = newOrderNotificationChannel)
            )
        }

        with(binding.orders) {
            // The row calls whatever listeners it holds at click time, so assigning them after
            // priming the checkboxes loses no clicks.
            setNotifyChannel(orderNotificationChannel)
            oldChangeListener = oldOnChangeListener
            changeListener = onChangeListener
        }
    }

    private fun setupAdsNotificationChannel(adsNotificationChannel: ServiceNotificationChannel) {
        val oldOnChangeListener: (ServiceNotificationChannel) -> Unit = { newAdsNotificationChannel ->
            notifications?.let { current ->
                this.oldOnChangeListener?.invoke(current.copy(adsServiceChannel = newAdsNotificationChannel))
            }
        }
        val onChangeListener: (ServiceNotificationChannel) -> Unit = { newAdsNotificationChannel ->
            val current = notifications ?: throw IllegalStateException("Не заполнены оповещения по каналу (Каналы оповещений)")
            this.onChangeListener.invoke(
                current,
                current.copy(adsServiceChannel = newAdsNotificationChannel)
            )
        }

        // The discounts row carries adsServiceChannel, and its edits replace that field.
        with(binding.discounts) {
            setNotifyChannel(adsNotificationChannel)
            oldChangeListener = oldOnChangeListener
            changeListener = onChangeListener
        }
    }

    private fun setupPersonalOffersNotificationChannel(personalOffersNotificationChannel: ServiceNotificationChannel) {
        val oldOnChangeListener: (ServiceNotificationChannel) -> Unit = { newPersonalOffersNotificationChannel ->
            notifications?.let { current ->
                this.oldOnChangeListener?.invoke(current.copy(personalOffersChannel = newPersonalOffersNotificationChannel))
            }
        }
        val onChangeListener: (ServiceNotificationChannel) -> Unit = { newPersonalOffersNotificationChannel ->
            val current = notifications ?: throw IllegalStateException("Не заполнены оповещения по каналу (Каналы оповещений)")
            this.onChangeListener.invoke(
                current,
                current.copy(personalOffersChannel = newPersonalOffersNotificationChannel)
            )
        }

        with(binding.personalOffers) {
            setNotifyChannel(personalOffersNotificationChannel)
            oldChangeListener = oldOnChangeListener
            changeListener = onChangeListener
        }
    }

    fun setError(validateError: ValidateError?) {
        // A null error hides the message, and otherwise its text is shown.
        if (validateError == null) {
            binding.errorText.setVisible(false)
        } else {
            binding.errorText.text = validateError.message
            binding.errorText.setVisible(true)
        }
    }

    fun setupNotifications(notifications: Notifications) {
        this.notifications = notifications

        // Each ?: return stops at the first null channel and leaves the later rows unwired. For
        // example, a null adsServiceChannel wires orders only, and the discounts and personal
        // offers rows keep their previous state. The value is still stored.
        setupOrdersNotificationChannel(notifications.ordersChannel ?: return)
        setupAdsNotificationChannel(notifications.adsServiceChannel ?: return)
        setupPersonalOffersNotificationChannel(notifications.personalOffersChannel ?: return)
    }

}
