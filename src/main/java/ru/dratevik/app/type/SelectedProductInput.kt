package ru.dratevik.app.type

/**
 * An input object that represents selected product
 *
 * @param id - Unique identifier of the selected product
 *
 * @param regionID - Unique identifier of the current customer region.
 */
data class SelectedProductInput(
  val id: String,
  val regionID: String,
)
