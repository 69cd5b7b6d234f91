/*
 * Holds the schema's Query root type as an ObjectType with only its name set.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
