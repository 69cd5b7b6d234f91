/*
 * Edits how one notification topic is delivered over push, SMS and email, with each shown as a
 * checkbox row and the topic label taken from the first styled attribute. setNotifyChannel stores
 * the channel and primes every checkbox. A checkbox click copies the stored channel with only that
 * flag changed, then passes the copy first to oldChangeListener, if set, and then to
 * changeListener. A click does not update the stored channel or the checkboxes, so the owner must
 * call setNotifyChannel again with the new channel to show it and to base the next edit on it.
 */
package ru.dratevik.app.common.android.ui.view.customview.zcnotify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.zccheckbox.CheckBoxState
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.model.enums.notification.TopicCode
import ru.dratevik.app.databinding.NotificationChannelEditViewBinding

class ZdravNotificationChannelEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    val binding: NotificationChannelEditViewBinding

    var code: TopicCode? = null
    /**
     * This defaults to a no-op rather than null, so clicks made before it is assigned are dropped
     * without error.
     */
    var changeListener: ((ServiceNotificationChannel) -> Unit) = { _ -> }
    /**
     * This is optional and, when set, runs before changeListener for the same copy.
     */
    var oldChangeListener: ((ServiceNotificationChannel) -> Unit)? = null

    /**
     * This renames the generated setter so it does not clash on the JVM with
     * setNotifyChannel(ServiceNotificationChannel), which has the same erased signature.
     */
    @set:JvmName("assignNotifyChannel")
    var notifyChannel: ServiceNotificationChannel? = null

    init {
        val root = LayoutInflater
            .from(context)
            .inflate(R.layout.notification_channel_edit_view, this, false)

        addView(root)
        binding = NotificationChannelEditViewBinding.bind(root)

        //attrs
        val a = context.obtainStyledAttributes(attrs, R.styleable.labelAttrs, defStyle, 0)
        binding.notifyChannelName.text = a.getText(0)
        a.recycle()
    }

    private fun setupPushCheckbox(pushInteraction: Boolean?) {
        // notifyChannel is read at click time, not when this lambda is built, so the copy comes
        // from whatever channel is stored then. With none stored, the click is dropped.
        val onCheckListener: (CheckBoxState) -> Unit = { state ->
            notifyChannel?.copy(pushInteraction = state.activated)?.let { newChannel ->
                oldChangeListener?.invoke(newChannel)
                changeListener(newChannel)
            }
        }

        // A null flag shows as unchecked because null == true is false. A null reason keeps the
        // box enabled.
        binding.push.setState(CheckBoxState(pushInteraction == true, null))
        // setState does not call the listener, so setting the state before attaching it fires no
        // callback.
        binding.push.onCheckedChangeListener = onCheckListener
    }

    private fun setupSmsCheckbox(smsInteraction: Boolean?) {
        val onCheckListener: (CheckBoxState) -> Unit = { state ->
            notifyChannel?.copy(smsInteraction = state.activated)?.let { newChannel ->
                oldChangeListener?.invoke(newChannel)
                changeListener(newChannel)
            }
        }

        binding.sms.setState(CheckBoxState(smsInteraction == true, null))
        binding.sms.onCheckedChangeListener = onCheckListener
    }

    private fun setupEmailCheckbox(emailInteraction: Boolean?) {
        val onCheckListener: (CheckBoxState) -> Unit = { state ->
            notifyChannel?.copy(emailInteraction = state.activated)?.let { newChannel ->
                oldChangeListener?.invoke(newChannel)
                changeListener(newChannel)
            }
        }

        binding.email.setState(CheckBoxState(emailInteraction == true, null))
        binding.email.onCheckedChangeListener = onCheckListener
    }

    fun setNotifyChannel(serviceNotifyChanel: ServiceNotificationChannel) {
        this.notifyChannel = serviceNotifyChanel

        // Each call installs fresh listeners on all three boxes and replaces the earlier ones.
        setupPushCheckbox(serviceNotifyChanel.pushInteraction)
        setupSmsCheckbox(serviceNotifyChanel.smsInteraction)
        setupEmailCheckbox(serviceNotifyChanel.emailInteraction)
    }

}
