/*
 * Describes the UpdateFavoritePharmacy GraphQL mutation. Two ID variables, regionID and id, go out
 * through the generated variables adapter. The reply's id and isFavorite come back in
 * UpdateFavoritePharmacy inside Data, and the overrides return the companion's document, name and
 * id.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.UpdateFavoritePharmacyMutation_ResponseAdapter
import ru.dratevik.app.adapter.UpdateFavoritePharmacyMutation_VariablesAdapter

/**
 * The property id is the pharmacy variable sent as $id. It shares its name with the id() override,
 * which instead returns OPERATION_ID.
 */
data class UpdateFavoritePharmacyMutation(
	val regionID: String,
	val id: String
) : Mutation<UpdateFavoritePharmacyMutation.Data> {
	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun id(): String = OPERATION_ID

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
			= UpdateFavoritePharmacyMutation_VariablesAdapter.toJson(writer,
			customScalarAdapters, this)

	override fun rootField(): CompiledField = CompiledField.Builder(
	  name = "data",
	  type = ru.dratevik.app.type.Mutation.type
	).build()

	override fun adapter(): ObjectAdapter<Data> = UpdateFavoritePharmacyMutation_ResponseAdapter.Data.obj(false)

	
	
	data class UpdateFavoritePharmacy(
		val id: String,
		val isFavorite: Boolean
	)

	/**
	 * updateFavoritePharmacy is nullable, unlike the reply objects of the other mutations here, so
	 * callers must handle a null result.
	 */
	data class Data(
		val updateFavoritePharmacy: UpdateFavoritePharmacy?
	) : Mutation.Data

	companion object {
		const val OPERATION_ID: String = "1f7c6afde9d46f2395c1e265e098ba99247044ecc0de5146ec4c62b39350a401"
		val OPERATION_DOCUMENT: String =
				"mutation UpdateFavoritePharmacy(\$regionID: ID!, \$id: ID!) { updateFavoritePharmacy(regionID: \$regionID, id: \$id) { id isFavorite } }"

		const val OPERATION_NAME: String = "UpdateFavoritePharmacy"
	}
}
