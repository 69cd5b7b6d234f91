package ru.dratevik.app.fragment

/**
 * Nothing here ties total to its size.
 */
data class FavoritePharmacyFragment(
        val items: List<Item>,
        val total: Int) {
    data class Item(
            val __typename: String,
            val pharmacyFragment: PharmacyFragment
    )
}
