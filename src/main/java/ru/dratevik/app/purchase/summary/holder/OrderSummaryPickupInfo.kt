/*
 * Carries the pharmacy logo, name, address, schedule and optional phones for the pickup card, with
 * its layout resource as its type. Equality is by value over all five fields.
 */
package ru.dratevik.app.purchase.summary.holder

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.uikit.model.BaseAdapterData

class OrderSummaryPickupInfo(
	val pharmacyLogotype: Hidable<String>,
	val pharmacyName: String,
	val pharmacyAddress: String,
	val pharmacySchedule: String,
	val pharmacyPhones: CharSequence?,
) : BaseAdapterData {

	/**
	 * Built from the class name, so every instance has the same id and key and can't be told apart
	 * by them.
	 */
	override val id: String = OrderSummaryPickupInfo::class.simpleName.toString()

	override val type: Int = R.layout.item_layout_summary_pickup_info_multi

	override val key: String
		get() = id

	/**
	 * Leaving phones out of hashCode still keeps equal objects hashing alike, since equality
	 * compares phones on top of the four hashed fields.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OrderSummaryPickupInfo) return false
		return other.pharmacyLogotype == pharmacyLogotype &&
			other.pharmacyName == pharmacyName &&
			other.pharmacyAddress == pharmacyAddress &&
			other.pharmacySchedule == pharmacySchedule &&
			other.pharmacyPhones == pharmacyPhones
	}

	// Phones take part in equals but not in the hash
	override fun hashCode(): Int =
		Objects.hash(pharmacyLogotype, pharmacyName, pharmacyAddress, pharmacySchedule)

	override fun toString(): String =
		"OrderSummaryPickupInfo(pharmacyLogotype=$pharmacyLogotype, pharmacyName=$pharmacyName, " +
			"pharmacyAddress=$pharmacyAddress, pharmacySchedule=$pharmacySchedule, pharmacyPhones=$pharmacyPhones)"

}
