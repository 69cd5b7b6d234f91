/*
 * Describes the updateAddress GraphQL mutation for an Apollo client. The constructor holds its two
 * variables, and the companion holds the query text, name and id that the Mutation overrides
 * return. Generated adapters write the instance's variables as JSON and read the reply into Data.
 * The reply nests UpdateAddress inside Data, and the address fields are parsed into
 * AddressFragment from the same JSON object.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.UpdateAddressMutation_ResponseAdapter
import ru.dratevik.app.adapter.UpdateAddressMutation_VariablesAdapter
import ru.dratevik.app.fragment.AddressFragment
import ru.dratevik.app.type.AddressInput

/**
 * As a data class, two instances with equal addressId and addressInput compare equal. The document
 * declares both variables non-null (ID! and AddressInput!), which matches the non-null properties.
 */
data class UpdateAddressMutation(
	val addressId: String,
	val addressInput: AddressInput
) : Mutation<UpdateAddressMutation.Data> {
	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun id(): String = OPERATION_ID

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
			= UpdateAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

	/**
	 * Describes the top of the response as a field named data, typed by the schema's Mutation
	 * type.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
	  name = "data",
	  type = ru.dratevik.app.type.Mutation.type
	).build()

	override fun adapter(): ObjectAdapter<Data> = UpdateAddressMutation_ResponseAdapter.Data.obj(false)

	
	
	/**
	 * The document asks for __typename next to the ...AddressFragment spread, so the type name
	 * arrives with the fragment's fields in one object.
	 */
	data class UpdateAddress(
		val __typename: String,
		val addressFragment: AddressFragment
	)

	data class Data(
		val updateAddress: UpdateAddress
	) : Mutation.Data

	companion object {
		const val OPERATION_ID: String = "2435b80d92d53bdc334504f2984da1788c2fbc6d8e0e35c881d03dfda56a2e1a"
		val OPERATION_DOCUMENT: String =
				"mutation updateAddress(\$addressId: ID!, \$addressInput: AddressInput!) { updateAddress(address: \$addressInput, id: \$addressId) { __typename ...AddressFragment } }  fragment AddressFragment on Address { id isSelected formattedAddress street houseNumber suburb postcode state stateCode stateDistrict country city regionID entrance office floor comment }"

		const val OPERATION_NAME: String = "updateAddress"
	}
}
