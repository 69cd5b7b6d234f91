/*
 * Describes a GraphQL mutation that clears a cart, identified by id within regionId, and reads
 * back only the cleared cart's id. Both strings go out through CartClearMutation_VariablesAdapter.
 * The reply is parsed with the Data adapter nested in CartClearMutation_ResponseAdapter, into a
 * Data that holds a non-null CartClear.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CartClearMutation_ResponseAdapter
import ru.dratevik.app.adapter.CartClearMutation_VariablesAdapter

public class CartClearMutation(val id: String, val regionId: String) : Mutation<CartClearMutation.Data> {

    override fun document(): String {
        // Only the id of the cleared cart is selected in the response.
        return "mutation cartClear(\$id: ID!, \$regionId: ID!) { cartClear(id: \$id, regionId: \$regionId) { id } }"
    }

    override fun name(): String {
        return "cartClear"
    }

    override fun id(): String {
        return "9e17c0550ce1bdab32087a9ee057b3a0cd3c4e3e14d76ae2d51d6e9b699f478a"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CartClearMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> {
        return CartClearMutation_ResponseAdapter.Data.obj(false)
    }

    override fun toString(): String {
        return "CartClearMutation(id=" + id + ", regionId=" + regionId + ")"
    }

    override fun hashCode(): Int {
        // Weights id by 31 and adds regionId's hash; for id "a" (hash 97) and regionId "b" (hash
        // 98) this gives 97 * 31 + 98 = 3105.
        return regionId.hashCode() + id.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartClearMutation) {
            return false
        }
        // item is the same object as other after the type check; a pair is equal only when both id
        // and regionId match.
        val item = other
        if (other.id != this.id) {
            return false
        }
        if (item.regionId == this.regionId) {
            return true
        }
        return false
    }

    public data class CartClear(
        val id: String
    ) {
    }

    public data class Data(
        val cartClear: CartClear
    ) : Mutation.Data {
    }

    public companion object {
    }
}
