/*
 * Defines a GraphQL query with no arguments that reads the profile's promo codes and its loyalty
 * referral details, along with the classes the reply is parsed into. The client takes the query
 * text, name and id from the companion constants through document(), name() and id(). It sends no
 * variables and parses the reply with the adapter from adapter(), which produces Data, then
 * GetProfile, then Promocode and LoyaltyProgram, then Referral and Advertiser. That class nesting
 * follows the selection in OPERATION_DOCUMENT, so a changed field has to be changed in both places
 * and in the response adapter.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.`GetPersonalPromosQuery_ResponseAdapter$Data`
import ru.dratevik.app.type.ReferralProgramStatus

class GetPersonalPromosQuery() : Query<GetPersonalPromosQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun `document`(): String = OPERATION_DOCUMENT

  /**
   * The query declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> = `GetPersonalPromosQuery_ResponseAdapter$Data`.obj()

  /**
   * The class has no properties, so every instance equals every other instance of the same class,
   * and hashCode hashes only the class to match.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val getProfile: GetProfile,
  ) : Query.Data

  public data class GetProfile(
    public val promocodes: List<Promocode>?,
    public val loyaltyProgram: LoyaltyProgram,
  )

  public data class Promocode(
    public val id: String,
    public val title: String,
    public val description: String,
    public val `value`: String,
    public val expirationDate: String,
  )

  /**
   * referral may be null, and so may promocodes in GetProfile, so readers must check both before
   * use.
   */
  public data class LoyaltyProgram(
    public val referral: Referral?,
  )

  public data class Referral(
    public val status: ReferralProgramStatus,
    public val referrerCode: String,
    public val referralsCount: Int,
    public val maxReferralsCount: Int,
    public val availablePoints: Int,
    public val realisedPoints: Int,
    public val referrerStep: Int,
    public val referralStep: Int,
    public val advertiser: Advertiser,
  )

  public data class Advertiser(
    public val name: String,
    public val erid: String,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String =
        """query getPersonalPromos { getProfile { promocodes { id title description value expirationDate } loyaltyProgram { referral { status referrerCode referralsCount maxReferralsCount availablePoints realisedPoints referrerStep referralStep advertiser { name erid } } } } }"""

    public val OPERATION_ID: String =
        "57587fe923cc2e7c367e7947ab82fe010c584dfccdd4132ba7f9c45cec39c24a"

    public val OPERATION_NAME: String =
        "getPersonalPromos"
  }
}
