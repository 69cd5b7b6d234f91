/*
 * Describes the cartPharmacyCheckout GraphQL query, which fetches one cart pharmacy by cart id,
 * region id and pharmacy id. The query object stores the three ids and returns the companion's
 * document, name and id. It hands variable writing to CartPharmacyCheckoutQuery_VariablesAdapter
 * and response reading to the Data adapter. Data nests a pharmacy with its working hours and a
 * list of deliveries, each with amounts, groups of item availability and button text. Every class
 * compares and hashes the same fields it declares, treating nullable fields as 0 in the hash.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CartPharmacyCheckoutQuery_ResponseAdapter
import ru.dratevik.app.adapter.CartPharmacyCheckoutQuery_VariablesAdapter
import ru.dratevik.app.type.ReceiveType

/**
 * The three properties match the $id, $regionId and $pharmacyId variables, each declared as ID! in
 * the document.
 */
data class CartPharmacyCheckoutQuery(
  val id: String,
  val regionId: String,
  val pharmacyId: String
) : Query<CartPharmacyCheckoutQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CartPharmacyCheckoutQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): ObjectAdapter<Data> = CartPharmacyCheckoutQuery_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as CartPharmacyCheckoutQuery

    // All three ids take part, so queries differing only in pharmacyId are unequal.
    return (this.id == other.id)
        && (this.regionId == other.regionId)
        && (this.pharmacyId == other.pharmacyId)
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // With ids a, b and c hashing to ha, hb and hc, the result is 31 * (31 * ha + hb) + hc, and
    // overflow wraps.
    result = 31 * result + regionId.hashCode()
    result = 31 * result + pharmacyId.hashCode()
    return result
  }

  data class Data(
    val cartPharmacy: CartPharmacy
  ) : Query.Data

  data class CartPharmacy(
    val pharmacy: Pharmacy,
    val deliveries: List<Delivery>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as CartPharmacy

      return (this.pharmacy == other.pharmacy)
          && (this.deliveries == other.deliveries)
    }

    override fun hashCode(): Int {
      var result = pharmacy.hashCode()
      result = 31 * result + deliveries.hashCode()
      return result
    }
  }

  /**
   * Only points and minPriceError may be null; all other delivery fields are required.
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
    val isOfflinePromo: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Delivery

      return (this.receiveType == other.receiveType)
          && (this.isChecked == other.isChecked)
          && (this.amount.compareTo(other.amount) == 0)
          && (this.totalAmount.compareTo(other.totalAmount) == 0)
          && (this.points == other.points)
          && (this.deliveryGroups == other.deliveryGroups)
          && (this.buttonText == other.buttonText)
          && (this.minPriceError == other.minPriceError)
          && (this.isOfflinePromo == other.isOfflinePromo)
    }

    override fun hashCode(): Int {
      var result = receiveType.hashCode()
      // Boolean hashCode gives 1231 for true and 1237 for false.
      result = 31 * result + isChecked.hashCode()
      result = 31 * result + amount.hashCode()
      result = 31 * result + totalAmount.hashCode()
      // A missing points value adds 0, the same as a null minPriceError below.
      result = 31 * result + (points?.hashCode() ?: 0)
      result = 31 * result + deliveryGroups.hashCode()
      result = 31 * result + buttonText.hashCode()
      result = 31 * result + (minPriceError?.hashCode() ?: 0)
      result = 31 * result + isOfflinePromo.hashCode()
      return result
    }
  }

  /**
   * items is nullable, and so is each entry, so a group can carry no list, an empty list or null
   * items.
   */
  data class DeliveryGroup(
    val items: List<Item?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as DeliveryGroup

      return (this.items == other.items)
    }

    /**
     * The hash of a null items list is 0 through the nullable hashCode extension, so an empty-list
     * group and a null-list group hash alike but stay unequal.
     */
    override fun hashCode(): Int = items.hashCode()
  }

  data class Item(
    val `available`: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Item

      return (this.`available` == other.`available`)
    }

    override fun hashCode(): Int = available.hashCode()
  }

  /**
   * workingHours is the only nullable field; lat and long are compared with compareTo in equals.
   */
  data class Pharmacy(
    val id: String,
    val lat: Double,
    val long: Double,
    val name: String,
    val address: String,
    val workingHours: List<WorkingHour>?,
    val isFromLastOrder: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Pharmacy

      return (this.id == other.id)
          && (this.lat.compareTo(other.lat) == 0)
          && (this.long.compareTo(other.long) == 0)
          && (this.name == other.name)
          && (this.address == other.address)
          && (this.workingHours == other.workingHours)
          && (this.isFromLastOrder == other.isFromLastOrder)
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + lat.hashCode()
      result = 31 * result + long.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + address.hashCode()
      // A null workingHours list adds 0, so it hashes the same as an empty list but stays unequal
      // to it.
      result = 31 * result + (workingHours?.hashCode() ?: 0)
      result = 31 * result + isFromLastOrder.hashCode()
      return result
    }
  }

  /**
   * open and close are kept as the raw strings from the response, with no parsing here.
   */
  data class WorkingHour(
    val name: String,
    val open: String,
    val close: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as WorkingHour

      return (this.name == other.name)
          && (this.open == other.open)
          && (this.close == other.close)
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + open.hashCode()
      result = 31 * result + close.hashCode()
      return result
    }
  }

  companion object {
    /**
     * Unlike CartPharmacies, this document uses no fragments, so no __typename fields are
     * selected. The Kotlin classes must change together with these selections.
     */
    val OPERATION_DOCUMENT: String =
      "query cartPharmacyCheckout(\$id: ID!, \$regionId: ID!, \$pharmacyId: ID!) { cartPharmacy(id: \$id, regionId: \$regionId, pharmacyId: \$pharmacyId) { pharmacy { id lat long name address workingHours { name open close } isFromLastOrder } deliveries { receiveType isChecked amount totalAmount points deliveryGroups { items { available } } buttonText minPriceError isOfflinePromo } } }"

    /**
     * Fixed identifier returned by id(), kept as an opaque string.
     */
    val OPERATION_ID: String =
        "88622d449c4f2ba7691704af26dd859147094a2a4d057e88d5a9f05cb6fc44ec"

    /**
     * Starts with a lowercase letter, matching the operation name in the document.
     */
    val OPERATION_NAME: String = "cartPharmacyCheckout"
  }
}
