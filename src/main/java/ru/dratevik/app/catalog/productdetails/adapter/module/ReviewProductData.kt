/*
 * Turns a GoodReview into an adapter row item for one product review, with no nullable fields.
 * Each missing string becomes an empty string, and myReview is true only when the source value is
 * exactly true. Equality, hashing and toString use only the six review fields, never id, type or
 * key.
 */
package ru.dratevik.app.catalog.productdetails.adapter.module

import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.interactor.common.module.GetGoodReviewsResponseEntity.GoodReview
import ru.dratevik.uikit.model.BaseAdapterData

class ReviewProductData(data: GoodReview) : BaseAdapterData {
    val idReview: String = data.id ?: ""
    val userName: String = data.userName ?: ""
    val dateReview: String = data.date ?: ""
    val message: String = data.message ?: ""
    /**
     * Both null and false give false here.
     */
    val myReview: Boolean = data.myReview == true
    val rating: String = data.rating ?: ""

    /**
     * The id is the class's simple name, so every review item has the same id and key; individual
     * reviews differ only through equals.
     */
    override val id: String = ReviewProductData::class.simpleName.toString()
    override val type: Int = R.layout.item_product_review
    override val key: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewProductData) return false

        if (this.idReview != other.idReview) return false
        if (this.userName != other.userName) return false
        if (this.dateReview != other.dateReview) return false
        if (this.message != other.message) return false
        if (this.myReview != other.myReview) return false
        if (this.rating != other.rating) return false

        return true
    }

    /**
     * Uses the same six fields as equals with the usual 31 multiplier, so any two items that are
     * equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = this.idReview.hashCode()
        result = 31 * result + this.userName.hashCode()
        result = 31 * result + this.dateReview.hashCode()
        result = 31 * result + this.message.hashCode()
        result = 31 * result + this.myReview.hashCode()
        result = 31 * result + this.rating.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewProductData(idReview=$idReview, userName=$userName, dateReview=$dateReview, " +
            "message=$message, myReview=$myReview, rating=$rating)"
    }
}
