/*
 * Renders one delivery address card: bind casts the item, sizes the card, fills in the address, a
 * styled entrance, apartment and floor line and the comment, and wires the edit icon to the item's
 * callback. The private setTextOrHide overload builds that detail line and hands it to the
 * imported setTextOrHide.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.button.setScaleClickListener
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.setTextOrHide
import ru.dratevik.app.databinding.DeliveryAddressViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryAddressViewHolder(
    view: View,
    bind: (View) -> DeliveryAddressViewHolderBinding
) : BaseViewHolder<DeliveryAddressData, DeliveryAddressViewHolderBinding>(view, bind) {

    override fun bind(data: BaseAdapterData) {
        // Any other item type throws ClassCastException here.
        data as DeliveryAddressData

        with(binding) {
            val deliveryAddress = data.address
            // Only the item at position 0 spans the parent, and only when fullWidth is set; other
            // cards get 320 dp in pixels, so a fullWidth item at position 1 still gets 320 dp.
            // Nothing is set when layoutParams is null.
            this.layout.layoutParams?.width = if (data.fullWidth && bindingAdapterPosition == 0) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else UnitUtils.dpToPx(320, root.context)
            address.text = deliveryAddress.formattedAddress
            // The office field fills the apartment slot.
            addressAccurate.setTextOrHide(
                entrance = deliveryAddress.entrance,
                apartment = deliveryAddress.office,
                floor = deliveryAddress.floor,
            )
            // The listener is set again on every bind, so a recycled card reports the address it
            // last showed.
            edit.setScaleClickListener { data.onAddressClick(data.address) }
            comment.setTextOrHide(deliveryAddress.comment)
        }
    }

    /**
     * Each of the three segments is the title, a space, the value and two trailing spaces, with
     * bold and black spans on the value. For example, entrance "2", office null and floor "5" give
     * "Подъезд: 2  Квартира:    Этаж: 5  ".
     */
    private fun AppCompatTextView.setTextOrHide(
        entrance: String?,
        apartment: String?,
        floor: String?
    ) {
        val entranceTitleString = "Подъезд:"
        val apartmentTitleString = "Квартира:"
        val floorTitleString = "Этаж:"

        // A null or empty value becomes one space, so each title still shows.
        val entranceText = if (entrance.isNullOrEmpty()) " " else entrance
        val apartmentText = if (apartment.isNullOrEmpty()) " " else apartment
        val floorText = if (floor.isNullOrEmpty()) " " else floor

        // Spans cover the first occurrence of the value text in each line
        val entranceLine = SpannableStringBuilder()
        entranceLine.append(entranceTitleString).append(' ')
        // append returns the builder, so the span range is looked up in the whole line after the
        // value is added.
        entranceLine.append(entranceText).setSpan(
            StyleSpan(Typeface.BOLD),
            entranceLine.indexOf(entranceText),
            entranceLine.indexOf(entranceText) + entranceText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The range is looked up again after the padding is appended, which keeps the colour on
        // the value rather than on the spaces.
        entranceLine.append("  ").setSpan(
            ForegroundColorSpan(Color.BLACK),
            entranceLine.indexOf(entranceText),
            entranceLine.indexOf(entranceText) + entranceText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val apartmentLine = SpannableStringBuilder()
        apartmentLine.append(apartmentTitleString).append(' ')
        apartmentLine.append(apartmentText).setSpan(
            StyleSpan(Typeface.BOLD),
            apartmentLine.indexOf(apartmentText),
            apartmentLine.indexOf(apartmentText) + apartmentText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        apartmentLine.append("  ").setSpan(
            ForegroundColorSpan(Color.BLACK),
            apartmentLine.indexOf(apartmentText),
            apartmentLine.indexOf(apartmentText) + apartmentText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val floorLine = SpannableStringBuilder()
        floorLine.append(floorTitleString).append(' ')
        floorLine.append(floorText).setSpan(
            StyleSpan(Typeface.BOLD),
            floorLine.indexOf(floorText),
            floorLine.indexOf(floorText) + floorText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        floorLine.append("  ").setSpan(
            ForegroundColorSpan(Color.BLACK),
            floorLine.indexOf(floorText),
            floorLine.indexOf(floorText) + floorText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // TextUtils.concat keeps each builder's spans and joins the segments on one line.
        setTextOrHide(TextUtils.concat(entranceLine, apartmentLine, floorLine))
    }

    companion object
}
