/*
 * Shows delivery-date options as cards and passes a tapped card's item to a replaceable listener.
 * DateListDiffCallback matches rows by date when a new list is submitted. Each bind restyles the
 * card from its selected flag. It then derives three labels from the date string: a weekday or a
 * today/tomorrow word, the day number and a short month name. The today and tomorrow keys are
 * fixed per holder when it is built.
 */
package ru.dratevik.app.purchase.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemDeliveryDateBinding
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.DeliveryDateOrderVerification

/**
 * Адаптер для выбора доступных дат
 */
class OrderDatesListAdapter : ListAdapter<DeliveryDateOrderVerification, RecyclerView.ViewHolder>(DateListDiffCallback()) {

    // listener for delivery date select
    var dateClickListener: (DeliveryDateOrderVerification) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself; every
        // row uses this one layout and holder.
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.item_delivery_date, parent, false)
                .let { itemView -> DeliveryDateViewHolder(itemView) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Holders of any other type are left unbound.
        when (holder) {
            is DeliveryDateViewHolder -> {
                val rule = item
                val isSelected = item.selected
                val locale = holder.locale

                val date = rule.date

                with(holder.binding) {
                    // The property is read at tap time, so replacing dateClickListener later also
                    // affects rows already bound.
                    llItem.setOnClickListener { dateClickListener(item) }

                    // Both branches set stroke, elevation and all colors because a recycled holder
                    // would otherwise keep the previous row's look.
                    if (isSelected) {
                        root.strokeWidth = UnitUtils.dpToPx(2, root.context)
                        root.cardElevation = 0f
                        DeliveryDateViewHolder.setTextColorFromRes(tvDay, R.color.orange)
                        DeliveryDateViewHolder.setTextColorFromRes(tvDate, R.color.orange)
                        DeliveryDateViewHolder.setTextColorFromRes(tvMonth, R.color.orange)
                        vLine.setBackgroundColor(root.context.getColor(R.color.orange))
                    } else {
                        root.strokeWidth = 0
                        root.cardElevation = UnitUtils.dpToPx(4, root.context).toFloat()
                        DeliveryDateViewHolder.setTextColorFromRes(tvDay, R.color.black)
                        DeliveryDateViewHolder.setTextColorFromRes(tvDate, R.color.black)
                        DeliveryDateViewHolder.setTextColorFromRes(tvMonth, R.color.black)
                        vLine.setBackgroundColor(root.context.getColor(R.color.gray_8))
                    }

                    val parsedDate = DateUtils.parseDate(date)

                    // If the date cannot be parsed, the calendar keeps the current moment, so the
                    // day and month labels show today instead of failing.
                    val calendar: Calendar = Calendar.getInstance(locale).apply {
                        if (parsedDate != null) {
                            time = parsedDate
                        }
                    }

                    val dateString = DateUtils.formatDayMonthNumeric(date)

                    // Exact string match against the holder's keys. Other dates get the
                    // abbreviated Russian weekday formatted in UTC. Any exception, including a
                    // null from parseDate hitting !!, gives an empty label.
                    val day: String =
                            if (dateString == holder.tomorrowKey) {
                                tvDay.context.getString(R.string.tomorrow_filter_to_day)
                            } else if (dateString == holder.todayKey) {
                                tvDay.context.getString(R.string.today_filter_to_day)
                            } else {
                                try {
                                    val dateFormat: DateFormat = SimpleDateFormat(
                                            "EEE",
                                            Locale("ru", "RU")
                                    )
                                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    dateFormat.format(DateUtils.parseDate(date)!!)
                                } catch (e: Exception) {
                                    ""
                                }
                            }

                    tvDay.text = day
                    tvDate.text = calendar.get(Calendar.DATE).toString()

                    // Calendar.MONTH runs 0 to 11, matching the shortMonths index.
                    val month =
                            DateFormatSymbols(
                                    locale
                            ).shortMonths[calendar.get(Calendar.MONTH)]

                    // Only the first character is title-cased; the empty check avoids indexing an
                    // empty name.
                    val capitalizedMonth =
                            if (month.isNotEmpty())
                                month[0].titlecase(locale) + month.substring(1)
                            else
                                month

                    tvMonth.text = capitalizedMonth.replace(".", "")
                }
            }
        }
    }

    class DateListDiffCallback : DiffUtil.ItemCallback<DeliveryDateOrderVerification>() {
        override fun areItemsTheSame(oldItem: DeliveryDateOrderVerification, newItem: DeliveryDateOrderVerification): Boolean {
            // Identity is the date alone, so toggling selected on the same date updates that row
            // instead of replacing it.
            return oldItem.date == newItem.date
        }

        override fun areContentsTheSame(oldItem: DeliveryDateOrderVerification, newItem: DeliveryDateOrderVerification): Boolean {
            // Uses the item's equality, so a difference in any compared field, such as selected,
            // triggers a rebind.
            return oldItem == newItem
        }
    }

    class DeliveryDateViewHolder(itemView: View) : BaseViewHolderBinding<ItemDeliveryDateBinding>(itemView, ItemDeliveryDateBinding::bind) {
        companion object {
            const val viewType = 0

            @JvmStatic
            fun setTextColorFromRes(view: TextView, @ColorRes colorRes: Int) {
                view.setTextColor(view.context.getColor(colorRes))
            }
        }

        val todayKey: String
        val tomorrowKey: String
        val locale = Locale("ru", "RU")

        /**
         * Both keys come from the device clock and default time zone at construction and stay
         * unchanged for the holder's lifetime.
         */
        init {
            val calendar = Calendar.getInstance()
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH) + 1
            // padStart(2) pads with spaces, so on 5 March the key is " 5. 3"; a date is labelled
            // today only if DateUtils.formatDayMonthNumeric returns exactly that text.
            todayKey = "${day.toString().padStart(2)}.${month.toString().padStart(2)}"

            // Calendar rolls month and year, so on 31 December the tomorrow key is built from 1
            // January, giving " 1. 1".
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val dayTomorrow = calendar.get(Calendar.DAY_OF_MONTH)
            val monthTomorrow = calendar.get(Calendar.MONTH) + 1
            tomorrowKey = "${dayTomorrow.toString().padStart(2)}.${monthTomorrow.toString().padStart(2)}"
        }
    }

}
