/*
 * Opens the product catalog screen for one category, packing the four constructor strings into a
 * new bundle on each read.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenProductsCategoryNavAction(
    val nameCategory: String,
    val idCategory: String,
    val codeCategory: String,
    val urlCategory: String
) : NavAction {
    override val id: Int
        get() = R.id.productCatalogFragment
    /**
     * The keys do not mirror the property names: idCategory is stored under "category_code" and
     * codeCategory under "category_alias".
     */
    override val arguments: Bundle?
        get() = bundleOf(
            "name_catalog" to nameCategory,
            "category_code" to idCategory,
            "category_alias" to codeCategory,
            "category_url" to urlCategory
        )
}
