/*
 * Describes the UpdateCheckoutOrder GraphQL mutation. Its single CartPreOrderInput variable is
 * written by the generated variables adapter, and the document text, name and id come from the
 * companion. The reply is read into Data, which holds a CartPreOrder with its id and a Total.
 * Total carries its cart figures through the TotalCart fragment, which the document requests
 * together with __typename on the total object.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.UpdateCheckoutOrderMutation_ResponseAdapter
import ru.dratevik.app.adapter.UpdateCheckoutOrderMutation_VariablesAdapter
import ru.dratevik.app.fragment.TotalCart
import ru.dratevik.app.type.CartPreOrderInput

data class UpdateCheckoutOrderMutation(
	val input: CartPreOrderInput
) : Mutation<UpdateCheckoutOrderMutation.Data> {
	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun id(): String = OPERATION_ID

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
			= UpdateCheckoutOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

	override fun rootField(): CompiledField = CompiledField.Builder(
	  name = "data",
	  type = ru.dratevik.app.type.Mutation.type
	).build()

	/**
	 * obj(false) wraps the generated response adapter without buffering the JSON reader.
	 */
	override fun adapter(): ObjectAdapter<Data> = UpdateCheckoutOrderMutation_ResponseAdapter.Data.obj(false)

	
	
	data class Total(
		val __typename: String,
		val totalCart: TotalCart
	)

	/**
	 * Both id and total are non-null, matching the document, which selects exactly these two
	 * fields from cartPreOrder.
	 */
	data class CartPreOrder(
		val id: String,
		val total: Total
	)

	data class Data(
		val cartPreOrder: CartPreOrder
	) : Mutation.Data

	companion object {
		const val OPERATION_ID: String = "d9ca66ff53cf4d344d82ac1c5fd4f287736bf354eb98e7752adf159e35671004"
		/**
		 * The TotalCart fragment definition follows the operation in the same string. The
		 * operation spreads ...TotalCart, so the document has to carry both parts.
		 */
		val OPERATION_DOCUMENT: String =
				"mutation UpdateCheckoutOrder(\$input: CartPreOrderInput!) { cartPreOrder(input: \$input) { id total { __typename ...TotalCart } } }  fragment TotalCart on CartTotal { amount totalAmount productsAmount discount points hasBookingOnlyPrices hasPrescripted needTotalPrefix quantity courierPrice minSum button { available message } productsCount }"

		const val OPERATION_NAME: String = "UpdateCheckoutOrder"
	}
}
