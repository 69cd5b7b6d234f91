/*
 * Describes a GraphQL mutation that sends one CartMiniInput and receives a cart summary: its id,
 * its regionId and groups of items. Each item is requested with __typename plus the CartData
 * fragment, so the document string carries the fragment definition after the operation. The
 * variables adapter writes the input, and adapter() parses the reply into Data, CartMini, Group
 * and Item. The operation's equality and hash depend on the input alone.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.ArrayList
import ru.dratevik.app.adapter.CartMiniMutation_ResponseAdapter
import ru.dratevik.app.adapter.CartMiniMutation_VariablesAdapter
import ru.dratevik.app.fragment.CartData
import ru.dratevik.app.type.CartMiniInput

public class CartMiniMutation(val input: CartMiniInput) : Mutation<CartMiniMutation.Data> {

    override fun document(): String {
        // The fragment spread inside items pulls in the product, badge, category, price and
        // quantity fields listed in the fragment definition after the operation.
        return "mutation cartMini(\$input: CartMiniInput!) { cartMini(input: \$input) { id regionId groups { items { __typename ...CartData } } } }  fragment CartData on CartItem { product { id name priceTypeID maxQuantity expirationDate hasOnlyBookingPrices isFavorite image alias badges { type title description src color dateEnd } category { path } } availableForSelect quantity price amount isChecked totalAmount totalDiscount priceTypeID isExpirating }"
    }

    override fun name(): String {
        return "cartMini"
    }

    override fun id(): String {
        return "70fced75e898829befa221ec210d5cf52b670d568f1d925e9531ab4ee289803e"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CartMiniMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> {
        return CartMiniMutation_ResponseAdapter.Data.obj(false)
    }

    override fun toString(): String {
        return "CartMiniMutation(input=" + input + ")"
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartMiniMutation) {
            return false
        }
        if(input != (other as CartMiniMutation).input) {
            return false
        }
        return true
    }

    /**
     * Each entry keeps the concrete __typename next to the CartData fragment parsed from the same
     * JSON object.
     */
    public data class Item(
        val __typename: String,
        val cartData: CartData
    ) {
    }

    /**
     * Both groups and items are non-null lists of non-null entries.
     */
    public data class Group(
        val items: List<Item>
    ) {
    }

    // Constructor takes the groups first; equality, hash and text follow id, regionId, groups
    public data class CartMini(
        val groups: List<Group>,
        val id: String,
        val regionId: String
    ) {
        /**
         * Checks id and regionId before groups, so carts that differ in either are rejected before
         * the nested lists are compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CartMini) {
                return false
            }
            return id == other.id && regionId == other.regionId && groups == other.groups
        }

        override fun hashCode(): Int {
            // Combines id, regionId and groups with multiplier 31 in the same order equals uses;
            // if all three hashes were 1, the result would be (1 * 31 + 1) * 31 + 1 = 993.
            return (id.hashCode() * 31 + regionId.hashCode()) * 31 + groups.hashCode()
        }

        override fun toString(): String {
            return "CartMini(id=" + id + ", regionId=" + regionId + ", groups=" + groups + ")"
        }
    }

    /**
     * cartMini is declared non-null, unlike the nullable root field in the big-sale query.
     */
    public data class Data(
        val cartMini: CartMini
    ) : Mutation.Data {
    }

    public companion object {
    }
}
