package ru.dratevik.app.type

/** Параметры сортировки */
data class ProductsSort(
  val type: ProductsSortType,
  val side: ProductsSortSide,
)
