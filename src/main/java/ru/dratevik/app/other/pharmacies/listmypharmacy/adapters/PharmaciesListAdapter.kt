/*
 * Feeds a RecyclerView with a mixed list of placeholder rows, pharmacy rows and a trailing loading
 * indicator, all subclasses of one sealed type whose layout resource also serves as the view type.
 * Callers push data through setData, showSkeletonItems or addProgressBar, and each of these ends
 * in submitList, so DiffUtil uses the nested callback's id and equality rules to decide what to
 * rebind. onCreateViewHolder picks a holder by layout id, and onBindViewHolder fills only pharmacy
 * rows: name, address with an optional distance suffix, favorite checkbox, opening-hours summary
 * and row click. Clicks go back out through the two constructor lambdas, which setData copies into
 * every row item.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.textstyle.CustomTypefaceSpan
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.SkeletonViewHolder
import ru.dratevik.app.common.model.formatters.PharmacyDistanceFormatter
import ru.dratevik.app.databinding.ItemPharmacyBinding
import ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.viewholders.PharmacyViewHolder
import ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.viewholders.ProgressBarViewHolder
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.PharmacyItemList
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.endTime
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.name
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.startTime
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.timeWork

class PharmaciesListAdapter(
    private val onFavoriteClick: (PharmacyItemList, Boolean) -> Unit,
    private val onPharmacyClick: (PharmacyItemList, View) -> Unit,
) :
    ListAdapter<PharmaciesListAdapter.PharmaciesItemsAdapter, RecyclerView.ViewHolder>(
        PharmaciesListAdapter.SleepNightDiffCallback()
    ) {

    /**
     * Four placeholders with distinct ids "1" to "4", so DiffUtil treats them as four separate
     * rows when passed to showSkeletonItems.
     */
    val skeletonItems = listOf(
        PharmaciesItemsAdapter.PharmaciesItemsSkeleton("1"),
        PharmaciesItemsAdapter.PharmaciesItemsSkeleton("2"),
        PharmaciesItemsAdapter.PharmaciesItemsSkeleton("3"),
        PharmaciesItemsAdapter.PharmaciesItemsSkeleton("4"),
    )

    /** Shows the given placeholder rows in place of the list while data loads. */
    fun showSkeletonItems(items: List<PharmaciesItemsAdapter>) {
        submitList(items)
    }

    /**
     * Builds a fresh list instead of changing currentList, because submitList has to diff a new
     * list against the one already shown; the progress item goes after all existing rows.
     */
    fun addProgressBar() {
        val newList = mutableListOf<PharmaciesItemsAdapter>()
        newList.addAll(currentList)
        newList.add(PharmaciesItemsAdapter.PharmaciesItemsProgressBar())
        this.submitList(newList)
    }

    /**
     * The layout resource id is the view type, which lets onCreateViewHolder inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skeleton and progress holders are not bound to any data, so only pharmacy rows are
        // filled in.
        if (holder is PharmacyViewHolder) {
            val item = getItem(position)

            if (item is PharmaciesItemsAdapter.PharmaciesItems) {
                val pharmacy = item.item
                val binding: ItemPharmacyBinding = holder.binding

                val name = pharmacy.name
                if (name != null) {
                    binding.tvName.text = name
                }

                val address = pharmacy.address
                if (address != null) {
                    val addressView: TextView = binding.tvAddress
                    val distance = pharmacy.distance?.toFloat()
                    // The distance is appended only when it is known and positive. Example: a
                    // 10-character address and a 5-character distance give a 17-character string,
                    // and both spans cover indices 10 to 17, which is the two spaces plus the
                    // distance.
                    if (distance != null && distance > 0.0) {
                        val distanceText = PharmacyDistanceFormatter.formatDistance(distance, addressView.context)
                        val text = SpannableString("$address  $distanceText")
                        val typeface: Typeface = AppFonts.getRegularTypeface()
                        // The separator and the distance get their own font and color
                        val start = address.length
                        val end = address.length + 2 + distanceText.length
                        text.setSpan(CustomTypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        text.setSpan(
                            ForegroundColorSpan(addressView.context.getColor(R.color.gray_3)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        addressView.text = text
                    } else {
                        addressView.text = address
                    }
                }

                val favoriteButton: CompoundButton = binding.cbFavorite
                val workTimeLayout: View = binding.llTimeWork
                // The old listener is removed before setting isChecked, so the programmatic change
                // on a recycled view does not fire a callback for the row previously bound there.
                favoriteButton.setOnCheckedChangeListener(null)
                favoriteButton.isChecked = pharmacy.isFavorite
                favoriteButton.setOnCheckedChangeListener { _, isChecked ->
                    item.onClickFavorite(pharmacy, isChecked)
                }

                // Index 0 is Monday, 5 is Saturday and 6 is Sunday; missing weekend days are padded as days off
                val days = pharmacy.timeWork.toMutableList()
                // Stays empty when there are fewer than five days or when no case below matches;
                // the length check further down then hides the hours block.
                var workTime = ""
                // Empty start and end times are what the isEmpty checks below read as a day off.
                val dayOff = PharmacyItemList.TimeWorkPharmacy("", "", "")
                // Lists shorter than five days get no summary. A five-day list gets two padding
                // days and a six-day list gets one, so days[5] and days[6] exist in every branch
                // below.
                if (days.isNotEmpty() && days.size >= 5) {
                    if (days.size == 5) {
                        days.add(dayOff)
                    }
                    if (days.size == 6) {
                        days.add(dayOff)
                    }
                    // Last day whose hours are the same as Monday's
                    var lastSameDay = 0
                    // This keeps the end of the unbroken run of days matching Monday.
                    for (index in 1 until days.size) {
                        // The run stops at the first day whose start or end differs from Monday's.
                        if (days[0].startTime == days[index].startTime && days[0].endTime == days[index].endTime) {
                            lastSameDay = index
                        } else {
                            break
                        }
                    }
                    // 4 means Monday to Friday match, 5 means Monday to Saturday match, and 6
                    // means all seven days match. Any other run length leaves workTime empty.
                    // Example: Mon–Fri 9–21, Sat 10–18, Sunday empty: the run breaks at index 5,
                    // so lastSameDay is 4. Saturday and Sunday differ and Sunday is empty, so the
                    // second branch shows Sunday as a day off.
                    when (lastSameDay) {
                        // When Saturday and Sunday have the same hours they share one line, either
                        // as a joint day off or as one time range.
                        4 -> if (days[5].startTime == days[6].startTime && days[5].endTime == days[6].endTime) {
                            val weekend = if (days[6].endTime.isEmpty() && days[6].startTime.isEmpty()) {
                                "сб-вс выходной"
                            } else {
                                "сб-вс с ${days[5].startTime} до ${days[5].endTime}"
                            }
                            workTime = "пн-пт с ${days[0].startTime} до ${days[0].endTime}\n$weekend"
                        } else if (days[6].startTime.isEmpty() && days[6].endTime.isEmpty()) {
                            workTime = "пн-пт с ${days[0].startTime} до ${days[0].endTime}" +
                                "\nсб с ${days[5].startTime} до ${days[5].endTime}" +
                                "\nвс выходной"
                        } else {
                            workTime = "пн-пт с ${days[0].startTime} до ${days[0].endTime}" +
                                "\nсб с ${days[5].startTime} до ${days[5].endTime}" +
                                "\nвс с ${days[6].startTime} до ${days[6].endTime}"
                        }
                        // Sunday is reported as a day off only when both its start and end are
                        // empty.
                        5 -> {
                            val sunday = if (days[6].endTime.isEmpty() && days[6].startTime.isEmpty()) {
                                "вс выходной"
                            } else {
                                "вс с ${days[6].startTime} до ${days[6].endTime}"
                            }
                            workTime = "пн-сб с ${days[0].startTime} до ${days[0].endTime}\n$sunday"
                        }
                        6 -> workTime = "ежедневно с ${days[0].startTime} до ${days[0].endTime}"
                    }
                }
                // An empty workTime is under five characters, so rows without a recognised
                // schedule hide the whole hours layout.
                if (workTime.length < 5) {
                    workTimeLayout.visibility = View.GONE
                } else {
                    workTimeLayout.visibility = View.VISIBLE
                    binding.tvTimeWork.text = workTime
                }

                // item.item is the same pharmacy bound above, handed back with the tapped view.
                binding.root.setOnClickListener { view ->
                    item.onClickPharmacies(item.item, view)
                }
            }

        }
    }

    /**
     * Skeleton and pharmacy layouts are inflated straight from viewType. Any unrecognised type
     * falls back to the progress-indicator layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.skeleton_item_pharmacies -> {
                val view = inflater.inflate(viewType, parent, false)
                SkeletonViewHolder(view)
            }
            R.layout.item_pharmacy -> {
                val view = inflater.inflate(viewType, parent, false)
                PharmacyViewHolder(view)
            }
            R.layout.indicator_recycler_view -> {
                val view = inflater.inflate(R.layout.indicator_recycler_view, parent, false)
                ProgressBarViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.indicator_recycler_view, parent, false)
                ProgressBarViewHolder(view)
            }
        }
    }

    /**
     * An empty input submits an empty list, which also removes any skeleton rows and the progress
     * indicator. Otherwise every pharmacy is wrapped together with the two constructor callbacks.
     */
    fun setData(items: List<PharmacyItemList>) {
        if (items.isEmpty()) {
            submitList(arrayListOf())
        } else {
            submitList(items.map {
                PharmaciesItemsAdapter.PharmaciesItems(
                    it,
                    onFavoriteClick,
                    onPharmacyClick,
                )
            })
        }
    }

    /**
     * layoutId selects the view type, and id is the key compared by areItemsTheSame.
     */
    sealed class PharmaciesItemsAdapter {

        abstract val layoutId: Int
        abstract val id: String

        data class PharmaciesItemsSkeleton(val name: String) : PharmaciesItemsAdapter() {

            override val layoutId: Int = R.layout.skeleton_item_pharmacies
            override val id: String = name
        }

        /**
         * The default name is Int.MAX_VALUE as text, so every progress item built with the default
         * has the same fixed id.
         */
        data class PharmaciesItemsProgressBar(val name: String = Int.MAX_VALUE.toString()) :
            PharmaciesItemsAdapter() {

            override val layoutId: Int = R.layout.indicator_recycler_view
            override val id: String = name
        }

        data class PharmaciesItems(
            val item: PharmacyItemList,
            val onClickFavorite: (PharmacyItemList, Boolean) -> Unit,
            val onClickPharmacies: (PharmacyItemList, View) -> Unit,
        ) :
            PharmaciesItemsAdapter() {

            override val layoutId: Int = R.layout.item_pharmacy
            /**
             * Combines pharmacyID with the favorite flag, for example "17" becomes "17true" or
             * "17false". Toggling the favorite therefore makes DiffUtil see a different item
             * rather than a changed one.
             */
            override val id: String = item.pharmacyID + item.isFavorite
        }
    }

    /**
     * Items match by id. Contents match by data-class equality, which for pharmacy rows also
     * compares the callback lambdas, so rows built by the same adapter compare equal when their
     * pharmacy data is equal.
     */
    class SleepNightDiffCallback : DiffUtil.ItemCallback<PharmaciesItemsAdapter>() {
        override fun areItemsTheSame(
            oldItem: PharmaciesItemsAdapter,
            newItem: PharmaciesItemsAdapter,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PharmaciesItemsAdapter,
            newItem: PharmaciesItemsAdapter,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
