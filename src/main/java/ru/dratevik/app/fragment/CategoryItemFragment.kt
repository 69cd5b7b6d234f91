/*
 * Immutable value type with five required strings: alias, id, name, url and path.
 */
package ru.dratevik.app.fragment

data class CategoryItemFragment(
  val alias: String,
  val id: String,
  val name: String,
  val url: String,
  val path: String
)
