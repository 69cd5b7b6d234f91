/*
 * Builds and describes a GraphQL query that fetches one pharmacy's cart from three required ID
 * variables, and holds the immutable result types it is parsed into. The runtime gets the
 * operation's identity from id(), document() and name(), which return the companion constants. It
 * calls serializeVariables to write the inputs, and uses adapter() to turn the response JSON into
 * Data. The nested classes follow the selection set: Data holds a CartPharmacy, which holds a
 * Pharmacy and a list of Delivery. Each Delivery holds DeliveryGroup entries, each with an
 * optional list of Item. Every class defines value equality over all its fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.LastCartPharmacyQuery_ResponseAdapter
import ru.dratevik.app.adapter.LastCartPharmacyQuery_VariablesAdapter
import ru.dratevik.app.type.ReceiveType

class LastCartPharmacyQuery(
  val id: String,
  val regionId: String,
  val pharmacyId: String,
) : Query<LastCartPharmacyQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the variables adapter, which reads id, regionId and pharmacyId from
    // it; no variables are written here directly.
    LastCartPharmacyQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * The root field is named "data" and typed as the schema's Query type, the object the response
   * is read from.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * Gives the runtime the generated parser for the data object; the query's variables play no part
   * in parsing.
   */
  public override fun adapter(): ObjectAdapter<Data> = LastCartPharmacyQuery_ResponseAdapter.Data.obj(false)

  /**
   * Two queries are equal only when all three IDs match, so equal instances always describe the
   * same request.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is LastCartPharmacyQuery &&
    id == other.id &&
    regionId == other.regionId &&
    pharmacyId == other.pharmacyId)

  override fun hashCode(): Int {
    // Folds the three IDs in the same order as equals, for example 31 * (31 * h(id) + h(regionId))
    // + h(pharmacyId), so equal queries always hash alike.
    var result = id.hashCode()
    result = 31 * result + regionId.hashCode()
    result = 31 * result + pharmacyId.hashCode()
    return result
  }

  override fun toString(): String = "LastCartPharmacyQuery(id=${ id }, regionId=${ regionId }, pharmacyId=${ pharmacyId })"

  /**
   * Последняя корзина в аптеке
   */
  public class Data(
    public val cartPharmacy: CartPharmacy,
  ) : Query.Data {
    /**
     * Delegates to cartPharmacy, so equality compares the whole result tree down to each Item.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is Data &&
      cartPharmacy == other.cartPharmacy)

    override fun hashCode(): Int = cartPharmacy.hashCode()

    override fun toString(): String = "Data(cartPharmacy=$cartPharmacy)"
  }

  /**
   * Корзина в аптеке
   */
  public class CartPharmacy(
    /**
     * Аптека
     */
    public val pharmacy: Pharmacy,
    public val deliveries: List<Delivery>,
  ) {
    /**
     * Deliveries compare as lists, element by element and in order, so the same deliveries in
     * another order are unequal.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is CartPharmacy &&
      pharmacy == other.pharmacy &&
      deliveries == other.deliveries)

    override fun hashCode(): Int {
      var result = pharmacy.hashCode()
      result = 31 * result + deliveries.hashCode()
      return result
    }

    override fun toString(): String = "CartPharmacy(pharmacy=$pharmacy, deliveries=$deliveries)"
  }

  /**
   * Аптека
   */
  public class Pharmacy(
    /**
     * Идент
     */
    public val id: String,
  ) {
    override fun equals(other: Any?): Boolean = this === other || (other is Pharmacy &&
      id == other.id)

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Pharmacy(id=$id)"
  }

  /**
   * Доставки
   */
  public class Delivery(
    /**
     * Ошибка минимального заказа
     */
    public val minPriceError: String?,
    /**
     * Сумма
     */
    public val totalAmount: Double,
    /**
     * Тип получения
     */
    public val receiveType: ReceiveType,
    /**
     * Группы доставок
     */
    public val deliveryGroups: List<DeliveryGroup>,
    /**
     * Выбрана
     */
    public val isChecked: Boolean,
  ) {
    /**
     * totalAmount uses compareTo instead of ==, so NaN equals NaN while 0.0 and -0.0 differ. This
     * matches Double.hashCode, which keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is Delivery &&
      minPriceError == other.minPriceError &&
      totalAmount.compareTo(other.totalAmount) == 0 &&
      receiveType == other.receiveType &&
      deliveryGroups == other.deliveryGroups &&
      isChecked == other.isChecked)

    override fun hashCode(): Int {
      // A null minPriceError adds 0, so deliveries that differ only in a null versus a present
      // message usually hash apart.
      var result = minPriceError?.hashCode() ?: 0
      result = 31 * result + totalAmount.hashCode()
      result = 31 * result + receiveType.hashCode()
      result = 31 * result + deliveryGroups.hashCode()
      result = 31 * result + isChecked.hashCode()
      return result
    }

    override fun toString(): String = "Delivery(minPriceError=$minPriceError, totalAmount=$totalAmount, receiveType=$receiveType, deliveryGroups=$deliveryGroups, isChecked=$isChecked)"
  }

  public class DeliveryGroup(
    /**
     * Элементы
     */
    public val items: List<Item>?,
  ) {
    override fun equals(other: Any?): Boolean = this === other || (other is DeliveryGroup &&
      items == other.items)

    /**
     * Null items hash to 0, while an empty list hashes to 1. A group without items therefore
     * differs from one with an empty list in both equals and hashCode.
     */
    override fun hashCode(): Int = items?.hashCode() ?: 0

    override fun toString(): String = "DeliveryGroup(items=$items)"
  }

  public class Item(
    /**
     * Признак доступности
     */
    public val available: Boolean,
  ) {
    override fun equals(other: Any?): Boolean = this === other || (other is Item &&
      available == other.available)

    override fun hashCode(): Int = available.hashCode()

    override fun toString(): String = "Item(available=$available)"
  }

  public companion object {
    public val OPERATION_ID: String =
        "7c7b0599c24025f6f194553ff1327c6c5a1a01411be867135b645d189b1a4bfc"

    /**
     * All three variables are declared ID!, which matches the non-null String constructor
     * parameters. Each field in the selection set has a matching property in the nested classes.
     */
    public val OPERATION_DOCUMENT: String =
        "query lastCartPharmacy(\$id: ID!, \$regionId: ID!, \$pharmacyId: ID!) { cartPharmacy(id: \$id, regionId: \$regionId, pharmacyId: \$pharmacyId) { pharmacy { id } deliveries { minPriceError totalAmount receiveType deliveryGroups { items { available } } isChecked } } }"

    public val OPERATION_NAME: String = "lastCartPharmacy"
  }
}
