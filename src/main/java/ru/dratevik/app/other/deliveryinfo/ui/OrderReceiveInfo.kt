/*
 * Input for ReceiveInfoCard: header title and icon, grid items, and description pairs.
 */
package ru.dratevik.app.other.deliveryinfo.ui

data class OrderReceiveInfo(
    val titleInfo: String,
    val iconRes: Int,
    val items: ArrayList<Item>,
    val description: ArrayList<Pair<String, String>>
) {

    data class Item(
        val title: String,
        val text: String,
    )

}
