/*
 * Models the related-promo row of the home list as one of two states: Hide, which maps to the
 * empty layout, or Data, which carries the promo, its position and its click and show callbacks
 * and maps to the promo layout. Both states report the same id and key.
 */
package ru.dratevik.app.home.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.main.interactor.relatedpromos.RelatedPromoGraphData
import ru.dratevik.uikit.model.BaseAdapterData

sealed class RelatedPromo : BaseAdapterData {
    /**
     * The name comes from RelatedPromo itself rather than the runtime subclass, so Hide and Data
     * share one id, and switching between them keeps the same key.
     */
    private val typeId: String = RelatedPromo::class.simpleName.toString()
    override val id: String
        get() = typeId
    override val key: String
        get() = id

    data object Hide : RelatedPromo() {
        override val type: Int = R.layout.item_layout_empty
    }

    data class Data(
        val index: Int,
        val relatedPromoGraphData: RelatedPromoGraphData,
        val onAdvClick: (relatedPromoGraphData: RelatedPromoGraphData) -> Unit,
        val onRelatedPromoClick: (index: Int, relatedPromoGraphData: RelatedPromoGraphData) -> Unit,
        val onRelatedPromoShow: (index: Int, relatedPromoGraphData: RelatedPromoGraphData) -> Unit,
    ) : RelatedPromo() {
        override val type: Int = R.layout.item_home_related_promo
        /**
         * The ad label is shown only when the advertiser name is non-empty.
         */
        val hasAdvLabel: Boolean = relatedPromoGraphData.advertiser.name.isNotEmpty()
        val imageUrl = relatedPromoGraphData.image

        /**
         * Only the promo payload counts. Index and the three callbacks are ignored, so new lambdas
         * on a rebuild do not make items unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (relatedPromoGraphData != other.relatedPromoGraphData) return false

            return true
        }

        override fun hashCode(): Int {
            return relatedPromoGraphData.hashCode()
        }
    }
}
