/*
 * Describes a GraphQL mutation for Apollo that cancels one order in a region and gets back a
 * single Boolean. To send it, the Apollo runtime reads id, name and document and calls
 * serializeVariables, which hands off to CloseOrderMutation_VariablesAdapter. The reply is parsed
 * by the Data adapter in CloseOrderMutation_ResponseAdapter, wrapped with obj(). The document
 * requires a returnItemsToBasket variable that has no property here; the variables adapter writes
 * it as false.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CloseOrderMutation_ResponseAdapter
import ru.dratevik.app.adapter.CloseOrderMutation_VariablesAdapter
import ru.dratevik.app.type.OrderCancellationReasonInput

class CloseOrderMutation(
    val regionID: String,
    val orderID: String,
    val reason: Optional<OrderCancellationReasonInput?>,
) : Mutation<CloseOrderMutation.Data> {

    /**
     * Matches the OPERATION_ID constant in the companion object, so a change to one literal needs
     * the same change to the other.
     */
    override fun id(): String =
        "e308e1776236a1fc48671e13fbd660af6ca804435b7617ddb682c352f3b624e9"

    override fun name(): String = "closeOrder"

    /**
     * The operation is named closeOrder but calls the cancelOrder field. That field has no
     * sub-selection, so the reply holds one scalar, which is read into Data.cancelOrder.
     */
    override fun document(): String =
        "mutation closeOrder(\$regionID: ID!, \$orderID: ID!, \$returnItemsToBasket: Boolean!, \$reason: OrderCancellationReasonInput) { cancelOrder(regionID: \$regionID, orderID: \$orderID, returnItemsToBasket: \$returnItemsToBasket, reason: \$reason) }"

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = CloseOrderMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        CloseOrderMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * Holds the reply's cancelOrder value, which is non-null, so the response adapter throws if
     * the reply lacks it.
     */
    data class Data(val cancelOrder: Boolean) : Mutation.Data

    /**
     * Compares the three constructor properties. Because reason is compared as an Optional, an
     * Absent value and a Present(null) value are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseOrderMutation) return false
        return regionID == other.regionID &&
                orderID == other.orderID &&
                reason == other.reason
    }

    override fun hashCode(): Int {
        var result = regionID.hashCode()
        result = 31 * result + orderID.hashCode()
        // returnItemsToBasket is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String =
        "CloseOrderMutation(regionID=$regionID, orderID=$orderID, returnItemsToBasket=false, reason=$reason)"

    companion object {
        const val OPERATION_ID: String =
            "e308e1776236a1fc48671e13fbd660af6ca804435b7617ddb682c352f3b624e9"
        const val OPERATION_NAME: String = "closeOrder"
    }
}
