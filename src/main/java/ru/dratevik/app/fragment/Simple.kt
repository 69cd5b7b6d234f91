/*
 * Holds a promo's display data, type and alias; four fields may be null.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.PromoType

data class Simple(
  val name: String,
  val activeTo: String?,
  val description: String?,
  val pictureSrc: String?,
  val type: PromoType,
  val alias: String,
  val url: String?,
)
