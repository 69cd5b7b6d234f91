/*
 * Describes the updateFavoriteProducts GraphQL mutation. It sends a region ID, a product ID and an
 * optional mode, and it receives items as a list of strings. The overrides return the companion's
 * document, name and id. The generated adapters write the variables and read the reply into Data.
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
import ru.dratevik.app.adapter.UpdateFavoriteProductsMutation_ResponseAdapter
import ru.dratevik.app.adapter.UpdateFavoriteProductsMutation_VariablesAdapter
import ru.dratevik.app.type.UpdateFavoriteProductsMode

/**
 * mode is the only variable the document declares without !, so it is wrapped in Optional. In
 * Apollo, Optional.Absent leaves the variable out of the request, while Optional.Present(null)
 * sends an explicit null.
 */
data class UpdateFavoriteProductsMutation(
	val regionID: String,
	val productID: String,
	val mode: Optional<UpdateFavoriteProductsMode?>
) : Mutation<UpdateFavoriteProductsMutation.Data> {
	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun id(): String = OPERATION_ID

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
			= UpdateFavoriteProductsMutation_VariablesAdapter.toJson(writer,
			customScalarAdapters, this)

	override fun rootField(): CompiledField = CompiledField.Builder(
	  name = "data",
	  type = ru.dratevik.app.type.Mutation.type
	).build()

	override fun adapter(): ObjectAdapter<Data> = UpdateFavoriteProductsMutation_ResponseAdapter.Data.obj(false)

	
	
	/**
	 * items is a non-null list of non-null strings. The document selects nothing else, so this
	 * list is the whole reply.
	 */
	data class UpdateFavoriteProducts(
		val items: List<String>
	)

	data class Data(
		val updateFavoriteProducts: UpdateFavoriteProducts
	) : Mutation.Data

	companion object {
		const val OPERATION_ID: String = "18e239b230240fa053c515f4b12f7fb388484f9d5c94eac696711d78d652a697"
		val OPERATION_DOCUMENT: String =
				"mutation updateFavoriteProducts(\$regionID: ID!, \$productID: ID!, \$mode: UpdateFavoriteProductsMode) { updateFavoriteProducts(regionID: \$regionID, productID: \$productID, mode: \$mode) { items } }"

		const val OPERATION_NAME: String = "updateFavoriteProducts"
	}
}
