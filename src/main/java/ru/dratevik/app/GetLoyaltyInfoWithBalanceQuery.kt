/*
 * Defines a query with no variables that fetches the current profile's loyalty program, including
 * card info and balances. The response adapter turns the reply into Data, then GetProfile, then
 * LoyaltyProgram. LoyaltyProgram keeps only the typename and a LoyaltyProgramFragment. All nested
 * fields, such as cards, points, balances and tooltips, are reached through that fragment and the
 * fragments it spreads.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_Data
import ru.dratevik.app.fragment.LoyaltyProgramFragment

class GetLoyaltyInfoWithBalanceQuery : Query<GetLoyaltyInfoWithBalanceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * Uses the top-level GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_Data object, not an adapter
   * nested under a ResponseAdapter class as the other operations do.
   */
  override fun adapter(): ObjectAdapter<Data> = GetLoyaltyInfoWithBalanceQuery_ResponseAdapter_Data.obj()

  /**
   * Without properties, any two instances are equal, and hashCode follows the class to stay
   * consistent.
   */
  override fun equals(other: Any?): Boolean = other is GetLoyaltyInfoWithBalanceQuery

  override fun hashCode(): Int = GetLoyaltyInfoWithBalanceQuery::class.hashCode()

  data class Data(
    val getProfile: GetProfile,
  ) : Query.Data

  data class GetProfile(
    val loyaltyProgram: LoyaltyProgram,
  )

  /**
   * The whole selection under loyaltyProgram arrives through the fragment. __typename is kept
   * alongside it because the document requests it next to the fragment spread.
   */
  data class LoyaltyProgram(
    val __typename: String,
    val loyaltyProgramFragment: LoyaltyProgramFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "218c53bbec4dd821ab6e61c7a6d7789efc21e74822742282c78e129d3b1e86a0"

    /**
     * The document sends three fragment definitions with the query. LoyaltyProgramFragment spreads
     * LoyaltyInfoFragment once and BalanceFragment twice, for balances and summaryBalance, so all
     * three must stay in the string.
     */
    const val OPERATION_DOCUMENT: String = "query getLoyaltyInfoWithBalance { getProfile { loyaltyProgram { __typename ...LoyaltyProgramFragment } } }  fragment LoyaltyInfoFragment on LoyaltyProgramInfo { type cards { loyalty type status number } points }  fragment BalanceFragment on Balance { type icon title points pointsEvents { type date points } tooltip { active text link } }  fragment LoyaltyProgramFragment on LoyaltyProgram { info { __typename ...LoyaltyInfoFragment balances { __typename ...BalanceFragment } summaryBalance { __typename ...BalanceFragment } } }"

    const val OPERATION_NAME: String = "getLoyaltyInfoWithBalance"
  }
}
