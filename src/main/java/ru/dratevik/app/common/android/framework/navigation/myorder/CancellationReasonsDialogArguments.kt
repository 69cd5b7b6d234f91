/*
 * Carries an order id, its cancellation reasons and the section the request came from to the
 * cancellation-reasons dialog, with hand-written Parcelable support. writeToParcel and
 * Creator.createFromParcel must stay in the same order: order id, reason count, each reason, then
 * the section's enum name. Changing one side without the other corrupts every later read. CREATOR
 * exposes Creator under the field name that Android looks up.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReason

data class CancellationReasonsDialogArguments(
    val orderId: String,
    val cancellationReasons: List<CancellationReason>,
    val originSection: OriginSection,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        // The count is written first so the reader knows how many reason records follow; for
        // example, two reasons write 2 and then two records.
        dest.writeInt(cancellationReasons.size)
        cancellationReasons.forEach { reason ->
            reason.writeToParcel(dest, flags)
        }
        dest.writeString(originSection.name)
    }

    class Creator : Parcelable.Creator<CancellationReasonsDialogArguments> {
        override fun createFromParcel(source: Parcel): CancellationReasonsDialogArguments {
            // The !! throws NullPointerException if the order id came back null.
            val orderId = source.readString()!!
            val reasonsCount = source.readInt()
            val reasons = ArrayList<CancellationReason>(reasonsCount)
            repeat(reasonsCount) {
                // Each reason is rebuilt by CancellationReason's own creator, which mirrors
                // reason.writeToParcel above.
                reasons.add(parcelableCreator<CancellationReason>().createFromParcel(source))
            }
            // valueOf throws IllegalArgumentException if the stored name matches no OriginSection
            // constant.
            val originSection = OriginSection.valueOf(source.readString()!!)
            return CancellationReasonsDialogArguments(orderId, reasons, originSection)
        }

        override fun newArray(size: Int): Array<CancellationReasonsDialogArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReasonsDialogArguments> = Creator()
    }
}
