/*
 * Models the three outcomes of loading personal products: a non-empty item list, an empty result,
 * or sign-in required.
 */
package ru.dratevik.app.favorit.personalproducts.interactor

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

sealed interface PersonalProducts {
    data class Result(val items: List<GoodInSearch>) : PersonalProducts
    data object EmptyResult : PersonalProducts {
        override fun toString(): String {
            return "EmptyResult"
        }
    }
    data object NeedAuth : PersonalProducts {
        override fun toString(): String {
            return "NeedAuth"
        }
    }
}
