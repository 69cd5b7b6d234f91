/*
 * Shows home-screen order notices in a horizontal list, choosing one of two layouts from the
 * sealed type of each item. A plain notification shows its title with auto-sized text and opens
 * its details dialog when tapped. A payment item runs a CountDownTimer stored in its view holder,
 * which shows the remaining time every second and calls finishTimer when the time runs out. Any
 * running timer is cancelled both before the holder is rebound and when it is recycled, so an old
 * countdown never writes into a reused view. When the list holds one item, that item fills the
 * width; otherwise each item is 320 dp wide.
 */
package ru.dratevik.app.main.fragment.main.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemHomeNotificationBinding
import ru.dratevik.app.databinding.ItemHomeTimerPaymentBinding

class NotificationOrderAdapter :
    ListAdapter<NotificationOrder, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can match on it
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is NotificationOrder.Notification -> R.layout.item_home_notification
            is NotificationOrder.TimerPayment -> R.layout.item_home_timer_payment
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_home_notification -> {
                NotificationItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_home_notification, parent, false),
                )
            }
            else -> {
                // Any view type other than the notification layout falls through to the timer
                // layout.
                TimePaymentItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_home_timer_payment, parent, false),
                )
            }
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast below assumes that the item at this position is the type that matches the
        // holder, which the layout-based view type ensures.
        if (holder is NotificationItemViewHolder && position < itemCount) {
            val notification = getItem(position) as NotificationOrder.Notification
            with(holder.binding) {
                // Full width applies only when exactly one item is present and this holder sits at
                // position 0.
                if (itemCount == 1 && holder.bindingAdapterPosition == DEFAULT_INDEX) {
                    root.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    root.layoutParams?.width = UnitUtils.dpToPx(320, root.context)
                }
                val orderTitle = tvOrder
                root.setOnClickListener {
                    // The notification's title, not a separate id field, is what gets passed to
                    // the dialog callback.
                    notification.openOrderDetailsDialog.invoke(notification.title)
                }
                orderTitle.text = notification.title
                // Posted so that auto-sizing is set after the view has been laid out; the text
                // then scales between 20 and 92 sp.
                orderTitle.post { orderTitle.autoSizeTextWithMinSize(92, 20) }
            }
        }

        if (holder is TimePaymentItemViewHolder && position < itemCount) {
            val timePaymentNotification = getItem(position) as NotificationOrder.TimerPayment
            with(holder.binding) {
                if (itemCount == 1 && holder.bindingAdapterPosition == DEFAULT_INDEX) {
                    root.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    root.layoutParams?.width = UnitUtils.dpToPx(320, root.context)
                }

                // The holder may be reused from another payment item, so the previous countdown
                // has to stop before a new one starts.
                holder.timer?.cancel()
                holder.timer = null
                val timeView = tvOrderPayment
                val millis = DateUtils.millisUntil(timePaymentNotification.paymentExpirationDate)
                // A missing or already passed expiration date skips the countdown and calls
                // finishTimer at once.
                if (millis != null && millis > 0) {
                    holder.timer = object : CountDownTimer(millis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // The value in minutes is seconds within the minute, and the value in
                            // hours is minutes within the hour. Example: 3,725,000 ms gives 3725
                            // s, so minutes = 5 and hours = 62 % 60 = 2, shown as "02" and "05".
                            val seconds = (millisUntilFinished / 1000).toInt()
                            var minutes = seconds % 60
                            var hours = seconds / 60 % 60

                            var secondsString = minutes.toString()
                            var mainString = hours.toString()

                            // Pads a single digit with a leading zero, so both fields always show
                            // two digits.
                            if (secondsString.length == 1) {
                                secondsString = "0$secondsString"
                            }

                            if (mainString.length == 1) {
                                mainString = "0$mainString"
                            }

                            timeView.post {
                                timeView.text =
                                    timeView.context.getString(
                                        R.string.payment_time,
                                        mainString,
                                        secondsString,
                                    )
                            }
                        }

                        override fun onFinish() {
                            // finishTimer gets the item's own index, so the owner can act on that
                            // notice.
                            timeView.post {
                                timePaymentNotification.finishTimer.invoke(timePaymentNotification.index)
                            }
                        }
                    }.start()
                } else {
                    timePaymentNotification.finishTimer.invoke(timePaymentNotification.index)
                }

                root.setOnClickListener {
                    // The tap hands over the item index, not the order id.
                    timePaymentNotification.openOrderDetails.invoke(timePaymentNotification.index)
                }
            }
        }
    }

    /**
     * Stops the countdown of a holder that leaves the screen, so it stops ticking and does not
     * call finishTimer later.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TimePaymentItemViewHolder) {
            holder.timer?.cancel()
            holder.timer = null
        }
    }

    inner class NotificationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemHomeNotificationBinding.bind(view)
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<NotificationOrder>() {

        /**
         * Items count as the same when their indexes match, even if their kinds differ; the data
         * class equality below then decides whether the content changed. That equality includes
         * the callback lambdas.
         */
        override fun areItemsTheSame(oldItem: NotificationOrder, newItem: NotificationOrder): Boolean {
            return oldItem.index == newItem.index
        }

        override fun areContentsTheSame(oldItem: NotificationOrder, newItem: NotificationOrder): Boolean {
            return oldItem == newItem
        }
    }

    inner class TimePaymentItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemHomeTimerPaymentBinding.bind(view)
        /**
         * Holds the countdown that is currently running for this holder, or null. It is set in
         * onBindViewHolder and cleared on rebind and on recycle.
         */
        var timer: CountDownTimer? = null
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}

/**
 * Shrinks the text to fit its view, from [maxSize] down to [minSize] sp.
 */
private fun TextView.autoSizeTextWithMinSize(maxSize: Int, minSize: Int) {
    // Sizes step by 1 sp. The library call takes the minimum size before the maximum, the reverse
    // of this helper's parameter order.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_SP)
}
