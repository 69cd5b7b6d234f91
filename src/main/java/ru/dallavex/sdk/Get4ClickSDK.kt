package ru.dallavex.sdk

/**
 * Get4Click partner settings the app fills in: the shop id and the orders it shows presents for,
 * by key ("current" is the order just placed).
 */
object Get4ClickSDK {
    var shopId: Int = 0

    val orders: MutableMap<String, Any> = HashMap()
}
