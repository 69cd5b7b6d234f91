/*
 * Describes a GraphQL mutation that cancels one order in a region and returns a single Boolean.
 * Callers supply regionID, orderID and an Optional reason; serializeVariables hands them to
 * CancelOrderMutation_VariablesAdapter, and adapter() parses the reply into Data. The document
 * also declares a required returnItemsToBasket variable that has no property here. toString and
 * hashCode treat that variable as the constant false.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CancelOrderMutation_ResponseAdapter_Data
import ru.dratevik.app.adapter.CancelOrderMutation_VariablesAdapter
import ru.dratevik.app.type.OrderCancellationReasonInput

public class CancelOrderMutation(
    val regionID: String,
    val orderID: String,
    val reason: Optional<OrderCancellationReasonInput?>
) : Mutation<CancelOrderMutation.Data> {

    override fun document(): String {
        return "mutation cancelOrder(\$regionID: ID!, \$orderID: ID!, \$returnItemsToBasket: Boolean!, \$reason: OrderCancellationReasonInput) { cancelOrder(regionID: \$regionID, orderID: \$orderID, returnItemsToBasket: \$returnItemsToBasket, reason: \$reason) }"
    }

    override fun name(): String {
        return "cancelOrder"
    }

    override fun id(): String {
        return "51ff48768beb683b0a223ee95b6974e8dd5fa5e0b37b90c685f1e7043c5e13b7"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CancelOrderMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> {
        return CancelOrderMutation_ResponseAdapter_Data.obj(false)
    }

    override fun toString(): String {
        return "CancelOrderMutation(regionID=" + regionID + ", orderID=" + orderID + ", returnItemsToBasket=false, reason=" + reason + ")"
    }

    /**
     * Folds regionID, orderID, the constant and reason with multiplier 31 in that order, so
     * swapping the regionID and orderID values usually changes the hash.
     */
    override fun hashCode(): Int {
        // returnItemsToBasket is always false and enters the hash as a constant
        return ((regionID.hashCode() * 31 + orderID.hashCode()) * 31 + false.hashCode()) * 31 + reason.hashCode()
    }

    /**
     * Equal only to itself or to another CancelOrderMutation whose regionID, orderID and reason
     * all match. reason uses Optional's equality, so an absent reason and an explicit null reason
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CancelOrderMutation) {
                if (other.regionID == this.regionID) {
                    if (other.orderID == this.orderID) {
                        if (other.reason == this.reason) {
                            return true
                        }
                    }
                }
            }
            // Reached as soon as the type check or any of the field checks fails.
            return false
        }
        return true
    }

    public data class Data(
        val cancelOrder: Boolean
    ) : Mutation.Data {
    }

    public companion object {
    }
}
