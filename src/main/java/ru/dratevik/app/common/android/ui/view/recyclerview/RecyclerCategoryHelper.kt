/*
 * Maps a category code to its drawable icon.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview

import androidx.annotation.DrawableRes

import ru.dratevik.app.R

/**
 * Matching is exact and case-sensitive, and unknown codes fall to the default icon. Some codes
 * share an icon, such as both med-tech spellings, both medical-goods spellings, and the two
 * veterinary codes.
 */
@DrawableRes
fun getCategoryIcon(categoryCode: String): Int = when (categoryCode) {
    "lekarstvennye-preparaty" -> R.drawable.ic_categories_drugs
    "all" -> R.drawable.ic_categories_all
    "gigiena" -> R.drawable.ic_categories_hygiene
    "medtekhnika" -> R.drawable.ic_categories_med_tech
    "kosmetika" -> R.drawable.ic_categories_cosmetics
    "zdorovoe-pitanie" -> R.drawable.ic_categories_healthy_food
    "11" -> R.drawable.ic_categories_az
    "aptechnaja-kosmetika" -> R.drawable.ic_categories_pharm_cosmetics
    "vetapteka" -> R.drawable.ic_categories_vet
    "medicinskie-izdelija" -> R.drawable.ic_categories_med_things
    "13" -> R.drawable.ic_categories_discounts
    "14" -> R.drawable.ic_categories_isg
    "medtehnika" -> R.drawable.ic_categories_med_tech
    "15" -> R.drawable.category_analysis
    "meditsinskie-izdeliya" -> R.drawable.ic_categories_med_things
    "ortopedicheskie-tovary" -> R.drawable.ic_categories_orthopedic
    "bad" -> R.drawable.ic_categories_buds
    "predohranenie-i-beremennost" -> R.drawable.ic_categories_contraception
    "mama-i-malysh" -> R.drawable.ic_categories_mom_child
    "optika" -> R.drawable.ic_categories_optics
    "9" -> R.drawable.ic_categories_promo
    "tovary-dlja-zhivotnyh" -> R.drawable.ic_categories_vet
    else -> R.drawable.ic_categories_default
}
