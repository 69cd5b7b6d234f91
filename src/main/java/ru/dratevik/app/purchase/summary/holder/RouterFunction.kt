/*
 * Bundles unrelated single-argument lambdas into one Function1 class, where the constructor id
 * picks which branch of invoke runs. The branches cover binding a health-city banner from its root
 * view, callbacks that return a constant for throwables, sheet values and sheets, building the
 * JSON element class descriptor, formatting a map entry as key, colon and value text, and
 * filtering and mapping discount-points history items. The branches share no state, and any id
 * that matches no case falls to the history-mapping branch.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.material3.SheetValue
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.StringOpsKt
import ru.dratevik.app.R
import ru.dratevik.app.databinding.PurchaseSummaryHealthCityBannerBinding
import ru.dratevik.app.fragment.DiscountPointsHistoryFragment
import ru.dratevik.app.other.discountpoints.interactor.DiscountPointsHistoryItem
import ru.dratevik.app.other.discountpoints.interactor.DiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.DiscountPointsType
import ru.dratevik.app.type.HistoryPointOrderType
import ru.dratevik.app.type.HistoryPointType
import ru.dratevik.uikit.sheet.Sheet
import kotlin.math.abs

/** Holds several single-argument functions; [id] selects which one [invoke] runs. */
class RouterFunction(val id: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts obj to the type it expects, so passing the wrong argument type for a
     * given id throws ClassCastException before any work is done.
     */
    override fun invoke(obj: Any?) = when (id) {
        0 -> {
            val view = obj as View
            val cardView = view as CardView
            // A missing button fails fast with the layout's resource name in the message, instead
            // of producing a binding with a null field.
            val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.healthCityGameButton)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.healthCityGameButton)
                )
            // The root CardView fills both the root slot and the card slot of the binding.
            PurchaseSummaryHealthCityBannerBinding(cardView, cardView, button)
        }
        1 -> {
            // Ids 1 and 8 only check the argument type and return Unit, so they act as no-op
            // callbacks.
            obj as Int
            Unit
        }
        2 -> {
            // Ids 2 through 6 ignore their argument after the cast and always return false, while
            // id 7 always returns true.
            obj as Throwable
            false
        }
        3 -> {
            obj as Throwable
            false
        }
        4 -> {
            obj as SheetValue
            false
        }
        5 -> {
            obj as SheetValue
            false
        }
        6 -> {
            obj as SheetValue
            false
        }
        7 -> {
            obj as Sheet
            true
        }
        8 -> {
            obj as ClassSerialDescriptorBuilder
            Unit
        }
        9 -> with(obj as ClassSerialDescriptorBuilder) {
            // Each element's descriptor is wrapped in defer, so it is looked up lazily rather than
            // while the class descriptor is being built.
            element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
            element("JsonNull", defer { JsonNullSerializer.descriptor })
            element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
            element("JsonObject", defer { JsonObjectSerializer.descriptor })
            element("JsonArray", defer { JsonArraySerializer.descriptor })
        }
        10 -> {
            val (key, value) = obj as Map.Entry<*, *>
            val builder = StringBuilder()
            // The key goes into the builder first, then the colon and the JsonElement's string
            // form are appended, so the entry becomes one key-colon-value text.
            StringOpsKt.a(key as String, builder)
            builder.append(':').append(value as JsonElement).toString()
        }
        // Works as a filter predicate that keeps every item except those whose type is UNKNOWN__.
        11 -> (obj as DiscountPointsHistoryFragment.Item).type != HistoryPointType.UNKNOWN__
        else -> (obj as DiscountPointsHistoryFragment.Item).run {
            // Points are stored as absolute values, so an entry of -20 becomes 20, and the sign
            // survives only through the chosen type.
            DiscountPointsHistoryItem(
                type = when {
                    // A cancel entry with negative points, such as -20, becomes REPEAL; a cancel
                    // entry with zero or positive points falls through to the ordinal mapping
                    // below.
                    type == HistoryPointType.cancel && points < 0 -> DiscountPointsType.REPEAL
                    else -> when (type.ordinal) {
                        0 -> DiscountPointsType.ACCRUAL_AWAITING
                        1 -> DiscountPointsType.ACCRUAL
                        2 -> DiscountPointsType.WRITE_OFF
                        3 -> DiscountPointsType.COMBUSTION
                        4 -> DiscountPointsType.CANCEL
                        else -> throw IllegalStateException("Unknown HistoryPointType")
                    }
                },
                orderType = when (this.orderType) {
                    // The when lists four order types and no else branch, so each of them maps to
                    // exactly one result.
                    HistoryPointOrderType.site -> DiscountPointsOrderType.ONLINE
                    HistoryPointOrderType.accrual_app -> DiscountPointsOrderType.OFFLINE
                    HistoryPointOrderType.burning, HistoryPointOrderType.UNKNOWN__ -> DiscountPointsOrderType.NONE
                },
                points = abs(points),
                date = createdAt,
                compensationText = balanceName,
                orderId = orderID,
                dateAvailableFrom = availableFrom,
                dateExpiration = expiration
            )
        }
    }
}
