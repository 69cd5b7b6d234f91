/*
 * Shows pharmacy filter rows in a RecyclerView, each a checkbox labelled with the filter alias
 * followed by its pharmacy count. The adapter keeps the rows in items and, on bind, hands one row
 * and the shared onFilterCheckedChangedListener to PharmacyFilterItemHolder. The holder styles the
 * count, disables rows whose count is zero and sets the checked state. Only after that does it
 * attach a FilterCheckChangeListener, so setting the checked state in code does not go through
 * that listener.
 */
package ru.dratevik.app.pharmacyfilter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.textstyle.CustomTypefaceSpan
import ru.dratevik.app.databinding.ItemPharmacyProducerBinding
import ru.dratevik.app.other.notification.filters.FilterCheckChangeListener

class PharmacyFilterAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter reads this list directly, so whoever edits it must call a notify method for the
     * rows to refresh.
     */
    val items = arrayListOf<PharmacyFiltersAdapterData>()

    /**
     * Starts as a no-op and is passed to every holder on each bind, so replace it before rows are
     * bound.
     */
    var onFilterCheckedChangedListener: Function2<PharmacyFiltersAdapterData, Boolean, Unit> =
        { _, _ -> }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever creates
     * PharmacyFilterItemHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PharmacyFilterItemHolder).bind(
            filterType = items[position],
            onFilterCheckedChangedListener = onFilterCheckedChangedListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PharmacyFilterItemHolder(
            layoutInflater.inflate(
                R.layout.item_pharmacy_producer,
                parent,
                false
            )
        )
    }

    class PharmacyFilterItemHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            const val DEFAULT_COUNT = 0
        }

        private val binding = ItemPharmacyProducerBinding.bind(view)
        private val context = view.context

        private val typeface =
            AppFonts.getRegularTypeface()

        fun bind(
            filterType: PharmacyFiltersAdapterData,
            onFilterCheckedChangedListener: (PharmacyFiltersAdapterData, Boolean) -> Unit
        ) = with(binding) {
            // Cleared first so that setting isChecked on a recycled view does not fire the
            // listener left by the row it showed before.
            producerCheckBox.setOnCheckedChangeListener(null)
            // If alias or count is null, the text, enabled state and colour are left as they were.
            if (filterType.alias != null && filterType.count != null) {
                val text = filterType.alias + "  " + filterType.count
                // The count starts after the alias and the two spaces: alias "Opt" with count 12
                // gives "Opt  12", start 5, end 7.
                val start = filterType.alias.length + 2
                val end = start + filterType.count.toString().length
                val colorAttr = context.getColor(R.color.light_gray_hint)
                // Количество аптек выделяется цветом и шрифтом
                val spannable: CharSequence =
                    if (start in text.indices && end - 1 in text.indices) {
                        SpannableStringBuilder(text).apply {
                            setSpan(
                                ForegroundColorSpan(colorAttr),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                CustomTypefaceSpan(typeface),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        text
                    }

                producerCheckBox.text = spannable
                // A zero count disables the checkbox and greys its text.
                if (filterType.count != DEFAULT_COUNT) {
                    producerCheckBox.isEnabled = true
                    producerCheckBox.setTextColor(context.getColor(R.color.black))
                } else {
                    producerCheckBox.isEnabled = false
                    producerCheckBox.setTextColor(context.getColor(R.color.gray_3))
                }

            }
            // A row shows as checked only when it is applied and its count is not zero; a null
            // count is not equal to zero, so it counts as checkable.
            val isApplied = if (filterType.isApplied) {
                filterType.count != DEFAULT_COUNT
            } else {
                false
            }

            producerCheckBox.isChecked = isApplied
            // Each bind of a checked row calls the listener with true directly, so rebinding the
            // same row repeats the call.
            if (isApplied) {
                onFilterCheckedChangedListener(filterType, true)
            }

            producerCheckBox.setOnCheckedChangeListener(
                FilterCheckChangeListener(
                    2,
                    onFilterCheckedChangedListener,
                    filterType
                )
            )
        }
    }
}
