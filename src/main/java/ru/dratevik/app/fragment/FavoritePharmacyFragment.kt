package ru.dratevik.app.fragment

/**
 * items is a mutable ArrayList; nothing here ties total to its size.
 */
data class FavoritePharmacyFragment(
        val items: ArrayList<Item>,
        val total: Int) {
    data class Item(
            val __typename: String,
            val pharmacyFragment: PharmacyFragment
    )
}
