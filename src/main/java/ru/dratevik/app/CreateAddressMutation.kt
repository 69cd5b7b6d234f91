/*
 * Describes the createAddress GraphQL mutation. The AddressInput given to the constructor is
 * written as the addressUnput variable, and the server creates an address from it. The reply is
 * parsed into Data, whose createAddress carries the typename plus the AddressFragment fields. The
 * document text embeds the fragment definition after the operation, so the two are always sent
 * together, and the field list in that definition must match what AddressFragment expects.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CreateAddressMutation_ResponseAdapter
import ru.dratevik.app.adapter.CreateAddressMutation_VariablesAdapter
import ru.dratevik.app.fragment.AddressFragment
import ru.dratevik.app.type.AddressInput

data class CreateAddressMutation(val addressUnput: AddressInput) : Mutation<CreateAddressMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = CreateAddressMutation_ResponseAdapter.Data.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String = "823be480fb3306e1c4ded365a60d46d53882c30128a3e4f4998e68be9bce9ae6"

    override fun name(): String = "createAddress"

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation createAddress(${"$"}addressUnput: AddressInput!) { createAddress(address: ${"$"}addressUnput) { __typename ...AddressFragment } }  fragment AddressFragment on Address { id isSelected formattedAddress street houseNumber suburb postcode state stateCode stateDistrict country city regionID entrance office floor comment }"
    }

    /**
     * __typename is requested in the document next to the fragment spread, so the response adapter
     * reads it alongside the fragment fields. Those fields are held in AddressFragment rather than
     * copied onto this class.
     */
    data class CreateAddress(val __typename: String, val addressFragment: AddressFragment)

    data class Data(val createAddress: CreateAddress) : Mutation.Data
}
