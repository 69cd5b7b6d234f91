/*
 * Holds the schema's Mutation root type as an ObjectType with only its name set.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
