/*
 * Defines the GraphQL query that loads the promo filter configuration for one region: value ranges
 * with minimum and maximum, and selectable lists with their items. Only regionID comes from the
 * caller. The type is fixed to promos and the six other filter arguments are fixed to
 * Optional.Absent, so instances differ only by region. serializeVariables passes the query to its
 * variables adapter, and adapter() parses the reply into Data, FiltersConfig and the shared
 * FilterConfigFragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.PromoListFilterConfigQuery_ResponseAdapter
import ru.dratevik.app.adapter.PromoListFilterConfigQuery_VariablesAdapter
import ru.dratevik.app.fragment.FilterConfigFragment
import ru.dratevik.app.type.FiltersConfigType

public class PromoListFilterConfigQuery(
  public val regionID: String,
) : Query<PromoListFilterConfigQuery.Data> {
  // Always asks for the promo filter config, with no optional filters set.
  public val type: FiltersConfigType = FiltersConfigType.promos

  /**
   * These six properties have no constructor parameters, so callers cannot set them; Absent,
   * unlike Optional.Present(null), marks the variable as not supplied rather than supplied as
   * null.
   */
  public val categoryID: Optional<String?> = Optional.Absent

  public val query: Optional<String?> = Optional.Absent

  public val tagCode: Optional<String?> = Optional.Absent

  public val brandCode: Optional<String?> = Optional.Absent

  public val groupCode: Optional<String?> = Optional.Absent

  public val categoryAlias: Optional<String?> = Optional.Absent

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PromoListFilterConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> =
      PromoListFilterConfigQuery_ResponseAdapter.Data.obj()

  /**
   * Compares all eight properties, but every property except regionID is fixed at construction, so
   * two instances are equal exactly when their regionID values are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PromoListFilterConfigQuery

    if (regionID != other.regionID) return false
    if (type != other.type) return false
    if (categoryID != other.categoryID) return false
    if (query != other.query) return false
    if (tagCode != other.tagCode) return false
    if (brandCode != other.brandCode) return false
    if (groupCode != other.groupCode) return false
    if (categoryAlias != other.categoryAlias) return false

    return true
  }

  /**
   * Folds the fields in declaration order: each step multiplies the running value by 31 and adds
   * the next hash, so a regionID hash of 1 and a type hash of 2 give 31 * 1 + 2 = 33 after the
   * second step.
   */
  public override fun hashCode(): Int {
    var result = regionID.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + categoryID.hashCode()
    result = 31 * result + query.hashCode()
    result = 31 * result + tagCode.hashCode()
    result = 31 * result + brandCode.hashCode()
    result = 31 * result + groupCode.hashCode()
    result = 31 * result + categoryAlias.hashCode()
    return result
  }

  public override fun toString(): String = "PromoListFilterConfigQuery(regionID=$regionID," +
      " type=$type, categoryID=$categoryID, query=$query, tagCode=$tagCode, brandCode=$brandCode," +
      " groupCode=$groupCode, categoryAlias=$categoryAlias)"

  public data class Data(
    public val filtersConfig: FiltersConfig,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Data

      return filtersConfig == other.filtersConfig
    }

    public override fun hashCode(): Int = filtersConfig.hashCode()

    public override fun toString(): String = "Data(filtersConfig=$filtersConfig)"
  }

  /**
   * __typename is kept beside the fragment data because the document requests it explicitly next
   * to ...filterConfigFragment.
   */
  public data class FiltersConfig(
    public val __typename: String,
    public val filterConfigFragment: FilterConfigFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as FiltersConfig

      if (__typename != other.__typename) return false
      if (filterConfigFragment != other.filterConfigFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + filterConfigFragment.hashCode()
      return result
    }

    public override fun toString(): String = "FiltersConfig(__typename=$__typename," +
        " filterConfigFragment=$filterConfigFragment)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "caeffc7de73ace0a8b8900774f11ccf4ae3543ee19e4ba79e6f328bb62d10833"

    /**
     * The operation is followed by the fragment definition in one string. The fragment selects id
     * and title for both ranges and lists, min and max for ranges, and for lists the selection and
     * search flags plus items with id and title. Arguments are bound by variable name, so their
     * order in filtersConfig need not match the declaration order.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PromoListFilterConfig(\$regionID: ID!, \$type: FiltersConfigType!, \$categoryID: ID, \$query: String, \$tagCode: String, \$brandCode: String, \$groupCode: String, \$categoryAlias: String) { filtersConfig(regionID: \$regionID, type: \$type, categoryID: \$categoryID, categoryAlias: \$categoryAlias, query: \$query, tagCode: \$tagCode, brandCode: \$brandCode, groupCode: \$groupCode) { __typename ...filterConfigFragment } }  fragment filterConfigFragment on FiltersConfig { ranges { id title min max } lists { id title allowsMultipleSelection searchPlaceholder isSearchEnabled items { id title } } }"

    public const val OPERATION_NAME: String = "PromoListFilterConfig"
  }
}
