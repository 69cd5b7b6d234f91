package ru.dratevik.uikit.model

/**
 * Элемент списка как минимум должен уметь возвращать тип
 */
interface BaseAdapterData {
    val type: Int
    /**
     * Separate from key; key is the value handed to the lazy list.
     */
    val id: String
    /**
     * Ключ, коготрый нужно передать в LazyList.items.key {}
     */
    val key: String
}
