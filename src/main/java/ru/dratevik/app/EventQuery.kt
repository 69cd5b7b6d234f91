/*
 * Describes the Event GraphQL query, which fetches one event by alias and the filter configuration
 * for that event in a region. Only regionID and eventAlias are stored, although the document also
 * declares $filterType; the overridden hashCode and toString treat that variable as the constant
 * event value. The runtime sends the document or its id and writes variables through the variables
 * adapter. It then parses the reply into Data, which pairs the Event fields with the FiltersConfig
 * fragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.EventQuery_ResponseAdapter
import ru.dratevik.app.adapter.EventQuery_VariablesAdapter
import ru.dratevik.app.fragment.FilterConfigFragment
import ru.dratevik.app.type.FiltersConfigType

/**
 * equals is still the generated data class one over regionID and eventAlias. It agrees with the
 * hashCode below, because the constant filter term adds the same amount for every instance.
 */
data class EventQuery(
    val regionID: String,
    val eventAlias: String,
) : Query<EventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventQuery_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> =
      EventQuery_ResponseAdapter.Data.obj()

  // The filter type is always FiltersConfigType.event, so it is not stored but still
  // takes part in hashCode and toString.
  override fun hashCode(): Int {
    // With hash values r, f and e the result is (r*31 + f)*31 + e, where Int overflow wraps.
    // Because each step multiplies by 31, the order of the terms changes the result.
    var result = regionID.hashCode()
    result = 31 * result + FiltersConfigType.event.hashCode()
    result = 31 * result + eventAlias.hashCode()
    return result
  }

  override fun toString(): String =
      "EventQuery(regionID=$regionID, filterType=${FiltersConfigType.event}, eventAlias=$eventAlias)"

  data class Data(
    val event: Event,
    val filtersConfig: FiltersConfig,
  ) : Query.Data

  /**
   * Holds the fields selected on event; alias and name are non-null, while image, description and
   * dateEnd may be null.
   */
  data class Event(
    val alias: kotlin.String,
    val name: kotlin.String,
    val image: kotlin.String?,
    val description: kotlin.String?,
    val dateEnd: kotlin.String?,
  ) {
    
  }

  /**
   * Keeps __typename next to the fragment data, matching the selection "__typename
   * ...filterConfigFragment" on filtersConfig.
   */
  data class FiltersConfig(
    public val __typename: String,
    val filterConfigFragment: FilterConfigFragment
  ) {
    
  }

  companion object {
    const val OPERATION_ID: String =
        "a5d556519fe1022a839ce6d3487ff6e5fcf253c09aa9ddaa22bddfdbce46dd62"

    const val OPERATION_NAME: String = "Event"

    /**
     * eventAlias feeds both the event and filtersConfig fields, and the fragment selects ranges
     * and lists with their items.
     */
    val OPERATION_DOCUMENT: String =
        "query Event(\$regionID: ID!, \$filterType: FiltersConfigType!, \$eventAlias: String!) { event(alias: \$eventAlias) { alias name image description dateEnd } filtersConfig(regionID: \$regionID, type: \$filterType, eventAlias: \$eventAlias) { __typename ...filterConfigFragment } }  fragment filterConfigFragment on FiltersConfig { ranges { id title min max } lists { id title allowsMultipleSelection searchPlaceholder isSearchEnabled items { id title } } }"
  }
}
