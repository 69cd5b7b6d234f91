/*
 * Describes the UpdateDeviceToken GraphQL mutation, which sends one UpdateDeviceTokenInput and
 * gets back a bare Boolean rather than an object. The overrides give the client the document, name
 * and id from the companion. The generated adapters write the input variable and read the reply
 * into Data.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.UpdateDeviceTokenMutation_ResponseAdapter
import ru.dratevik.app.adapter.UpdateDeviceTokenMutation_VariablesAdapter
import ru.dratevik.app.type.UpdateDeviceTokenInput

data class UpdateDeviceTokenMutation(
	val input: UpdateDeviceTokenInput
) : Mutation<UpdateDeviceTokenMutation.Data> {
	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun id(): String = OPERATION_ID

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
			= UpdateDeviceTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

	override fun rootField(): CompiledField = CompiledField.Builder(
	  name = "data",
	  type = ru.dratevik.app.type.Mutation.type
	).build()

	override fun adapter(): ObjectAdapter<Data> = UpdateDeviceTokenMutation_ResponseAdapter.Data.obj(false)

	
	
	/**
	 * In the document, updateDeviceToken is a scalar with no selection set. Data therefore holds
	 * it directly as a non-null Boolean, and no nested reply type is needed.
	 */
	data class Data(
		val updateDeviceToken: Boolean
	) : Mutation.Data

	companion object {
		const val OPERATION_ID: String = "75086121ed35dbdd02dc9d58410e50bbc1a6dc8dd773a2a4d70753487997fc3e"
		/**
		 * $input is declared non-null (UpdateDeviceTokenInput!), which matches the non-null input
		 * property.
		 */
		val OPERATION_DOCUMENT: String =
				"mutation UpdateDeviceToken(\$input: UpdateDeviceTokenInput!) { updateDeviceToken(input: \$input) }"

		const val OPERATION_NAME: String = "UpdateDeviceToken"
	}
}
