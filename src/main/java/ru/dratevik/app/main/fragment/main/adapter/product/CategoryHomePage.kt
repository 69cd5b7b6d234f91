/*
 * Groups the six category tile slots shown on one home page, and each slot holds either a
 * CategoryHomeItem or a hidden marker. Two pages are equal only when all six slots match in order,
 * and the hash folds the six slot hashes.
 */
package ru.dratevik.app.main.fragment.main.adapter.product

import ru.dratevik.app.common.android.ui.hidable.Hidable

class CategoryHomePage(
    val first: Hidable<CategoryHomeItem>,
    val second: Hidable<CategoryHomeItem>,
    val third: Hidable<CategoryHomeItem>,
    val fourth: Hidable<CategoryHomeItem>,
    val fifth: Hidable<CategoryHomeItem>,
    val sixth: Hidable<CategoryHomeItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryHomePage) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        if (fifth != other.fifth) return false
        if (sixth != other.sixth) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the slots in order with a multiplier of 31. With slot hashes 1, 2, 0, 0, 0, 0 the
        // result goes 1, 33, 1023, 31713, 983103, 30476193, and Int arithmetic wraps on overflow.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        result = 31 * result + fifth.hashCode()
        result = 31 * result + sixth.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryHomePage(first=$first, second=$second, third=$third, fourth=$fourth, fifth=$fifth, sixth=$sixth)"
    }
}
