/*
 * Describes one GraphQL query for the Apollo client that loads a pharmacy and its delivery options
 * for a cart. The three constructor values fill the query variables, and document() supplies the
 * query text with its fragment definitions appended. adapter() turns the JSON response into the
 * nested Data, CartPharmacy, Pharmacy, Delivery, DeliveryGroup and Item classes. Phone details and
 * working hours arrive as fragment objects rather than flat fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.adapter.CartPharmacyQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.CartPharmacyQuery_VariablesAdapter
import ru.dratevik.app.fragment.PhoneDetailFragment
import ru.dratevik.app.fragment.WorkTimeFragment
import ru.dratevik.app.type.ReceiveType

/**
 * toString labels operationId as the query's $id variable; all three values are non-null, as the
 * document declares each one ID!.
 */
data class CartPharmacyQuery(
  val operationId: String,
  val regionId: String,
  val pharmacyId: String,
) : Query<CartPharmacyQuery.Data> {
  /**
   * Root of the response tree: a field named data typed by the schema's Query type, under which
   * cartPharmacy is read.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj(false) wraps the generated data adapter as an object adapter that reads the response
   * without buffering it first.
   */
  override fun adapter(): ObjectAdapter<Data> = CartPharmacyQuery_ResponseAdapter_Data.obj(false)

  /**
   * WorkTimeFragment spreads WorkingHourFragment, so all three fragment definitions must stay
   * appended or the document becomes invalid; the long field is read into Pharmacy.lng.
   */
  override fun document(): String =
      "query cartPharmacy(\$id: ID!, \$regionId: ID!, \$pharmacyId: ID!) { cartPharmacy(id: \$id, regionId: \$regionId, pharmacyId: \$pharmacyId) { pharmacy { __typename id lat long isFavorite isDratevik isDoublePoints name address phones phoneDetails { __typename ...PhoneDetailFragment } ...WorkTimeFragment paymentTypes isFromLastOrder } deliveries { receiveType isChecked amount totalAmount points deliveryGroups { dateText totalAmount points receiveType items { id name image amount totalAmount available quantity } } buttonText minPriceError isOfflinePromo } } }  fragment PhoneDetailFragment on PhoneDetail { phone comment }  fragment WorkingHourFragment on WorkingHours { name open close }  fragment WorkTimeFragment on Pharmacy { workingHours { __typename ...WorkingHourFragment } humanWorkingHours { time days } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CartPharmacyQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun id(): String = "3f52fc79c55e96f724aa6ab02ef2bff65e18b408445d42359f35b05ef91fc2d6"

  override fun name(): String = "cartPharmacy"

  // Printed under the GraphQL variable names
  override fun toString(): String =
      "CartPharmacyQuery(id=$operationId, regionId=$regionId, pharmacyId=$pharmacyId)"

  data class Data(
    val cartPharmacy: CartPharmacy,
  ) : Query.Data

  data class CartPharmacy(
    val pharmacy: Pharmacy,
    val deliveries: List<Delivery>,
  )

  /**
   * typename holds __typename, and workTimeFragment carries workingHours and humanWorkingHours
   * from the WorkTimeFragment spread. phones, phoneDetails and paymentTypes may be null, so
   * callers must tell a missing list from an empty one.
   */
  data class Pharmacy(
    val typename: String,
    val id: String,
    val lat: Double,
    val lng: Double,
    val isFavorite: Boolean,
    val isDratevik: Boolean,
    val isDoublePoints: Boolean,
    val name: String,
    val address: String,
    val phones: List<String>?,
    val phoneDetails: List<PhoneDetail>?,
    val paymentTypes: List<ru.dratevik.app.type.PharmacyPaymentType>?,
    val isFromLastOrder: Boolean,
    val workTimeFragment: WorkTimeFragment,
  ) {
    // Printed under the GraphQL field names
    override fun toString(): String =
        "Pharmacy(__typename=$typename, id=$id, lat=$lat, long=$lng, isFavorite=$isFavorite, " +
            "isDratevik=$isDratevik, isDoublePoints=$isDoublePoints, name=$name, address=$address, " +
            "phones=$phones, phoneDetails=$phoneDetails, paymentTypes=$paymentTypes, " +
            "isFromLastOrder=$isFromLastOrder, workTimeFragment=$workTimeFragment)"
  }

  /**
   * Информация о телефоне для связи с аптекой
   */
  data class PhoneDetail(
    val typename: String,
    val phoneDetailFragment: PhoneDetailFragment,
  ) {
    override fun toString(): String =
        "PhoneDetail(__typename=$typename, phoneDetailFragment=$phoneDetailFragment)"
  }

  /**
   * points is nullable here, while each DeliveryGroup has a non-null points value; deliveryGroups
   * is never null but may be empty.
   */
  data class Delivery(
    val receiveType: ReceiveType,
    val isChecked: Boolean,
    val amount: Double,
    val totalAmount: Double,
    val points: Double?,
    val deliveryGroups: List<DeliveryGroup>,
    val buttonText: String,
    val minPriceError: String?,
    val isOfflinePromo: Boolean,
  )

  /**
   * items may be null; a group without items still carries its own dateText, totals and
   * receiveType.
   */
  data class DeliveryGroup(
    val dateText: String,
    val totalAmount: Double,
    val points: Double,
    val receiveType: ReceiveType,
    val items: List<Item>?,
  )

  class Item(
    val amount: Double,
    val totalAmount: Double,
    val quantity: Int,
    val id: String,
    val name: String,
    val image: String,
    val available: Boolean,
  ) {
    // Compared, hashed and printed in GraphQL field order, not constructor order
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      // Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs from
      // -0.0, which keeps equals consistent with Double.hashCode below.
      return id == other.id && name == other.name && image == other.image &&
          amount.compareTo(other.amount) == 0 &&
          totalAmount.compareTo(other.totalAmount) == 0 &&
          available == other.available && quantity == other.quantity
    }

    override fun hashCode(): Int {
      // Same seven fields as equals, so equal items share a hash; two items differing only in
      // quantity 1 versus 2 get hashes that differ by 1, since the last step adds quantity
      // directly.
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + image.hashCode()
      result = 31 * result + amount.hashCode()
      result = 31 * result + totalAmount.hashCode()
      result = 31 * result + available.hashCode()
      result = 31 * result + quantity.hashCode()
      return result
    }

    override fun toString(): String =
        "Item(id=$id, name=$name, image=$image, amount=$amount, totalAmount=$totalAmount, " +
            "available=$available, quantity=$quantity)"
  }

  companion object
}
