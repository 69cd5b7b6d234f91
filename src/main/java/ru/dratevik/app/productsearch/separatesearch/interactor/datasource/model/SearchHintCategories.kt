/*
 * Holds one category from a search suggestion response, parsed by Gson, with a nested list of the
 * same type so that categories form a tree. equals, hashCode and toString walk that tree
 * recursively through subCategories, one level per nested list.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchHintCategories : Serializable {
    /**
     * The String properties default to an empty string, which stays in place when Gson finds no
     * matching key.
     */
    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    /**
     * A val list: the reference is fixed from Kotlin code but its contents are not, and list
     * equality compares elements in order, so two trees with the same children in a different
     * order are unequal.
     */
    @SerializedName("subcategories")
    val subCategories = ArrayList<SearchHintCategories>()

    @SerializedName("parentName")
    var parentName: String = ""

    @SerializedName("parentId")
    var parentId: String = ""

    @SerializedName("link_url")
    var linkUrl: String = ""


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHintCategories) return false

        if (name != other.name) return false
        if (id != other.id) return false
        if (subCategories != other.subCategories) return false
        if (parentName != other.parentName) return false
        if (parentId != other.parentId) return false
        if (linkUrl != other.linkUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + subCategories.hashCode()
        result = 31 * result + parentName.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + linkUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchHintCategories(name=$name, id=$id, subcategories=$subCategories, parentName=$parentName, parentId=$parentId, linkUrl=$linkUrl)"
    }
}
