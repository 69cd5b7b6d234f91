/*
 * Cart input with a required region, where the id and the item list may each be left out or sent
 * as null.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class CartMiniInput(
  val id: Optional<String?>,
  val regionId: String,
  val items: Optional<List<CartItemInput>?>,
)
