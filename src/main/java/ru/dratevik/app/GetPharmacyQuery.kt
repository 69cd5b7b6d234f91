/*
 * Defines a GraphQL query that loads one pharmacy by id, along with the classes the reply is
 * parsed into. The fetched data covers its address, payment types, phones, metro stations,
 * favourite flag, coordinates and working hours. The id property is the only variable:
 * serializeVariables hands this object to the variables adapter, and the document binds it to $id.
 * Results come out as Data holding one Pharmacy. The working hours and each phone detail are kept
 * as fragment objects rather than flat fields, so they are read through workTimeFragment and
 * phoneDetailFragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.`GetPharmacyQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.GetPharmacyQuery_VariablesAdapter
import ru.dratevik.app.fragment.PhoneDetailFragment
import ru.dratevik.app.fragment.WorkTimeFragment

/**
 * Because this is a data class, two queries with the same id are equal and hash alike.
 */
data class GetPharmacyQuery(
  public val id: String,
) : Query<GetPharmacyQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun `document`(): String = OPERATION_DOCUMENT

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPharmacyQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> = `GetPharmacyQuery_ResponseAdapter$Data`.obj()

  public data class Data(
    public val pharmacy: Pharmacy,
  ) : Query.Data

  public data class Pharmacy(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val address: String,
    public val paymentTypes: List<ru.dratevik.app.type.PharmacyPaymentType>?,
    public val phones: List<String>?,
    public val phoneDetails: List<PhoneDetail>?,
    public val metro: List<Metro>?,
    public val isFavorite: Boolean,
    public val lat: Double,
    public val long: Double,
    public val workTimeFragment: WorkTimeFragment,
  )

  public data class PhoneDetail(
    public val __typename: String,
    public val phoneDetailFragment: PhoneDetailFragment,
  )

  public data class Metro(
    public val name: String,
  )

  public companion object {
    /**
     * The ${'$'} template puts a literal dollar sign into the raw string, giving $id. The fragment
     * definitions follow the query, including WorkingHourFragment, which WorkTimeFragment uses.
     */
    public val OPERATION_DOCUMENT: String =
        """query getPharmacy(${'$'}id: ID!) { pharmacy(id: ${'$'}id) { __typename id name address ...WorkTimeFragment paymentTypes phones phoneDetails { __typename ...PhoneDetailFragment } metro { name } isFavorite lat long } }  fragment WorkingHourFragment on WorkingHours { name open close }  fragment WorkTimeFragment on Pharmacy { workingHours { __typename ...WorkingHourFragment } humanWorkingHours { time days } }  fragment PhoneDetailFragment on PhoneDetail { phone comment }"""

    public val OPERATION_ID: String =
        "1d29b3495f8d033184be61c4f98b6d32d87b902ee7dbae6305ded1fb2fa68e2c"

    public val OPERATION_NAME: String =
        "getPharmacy"
  }
}
