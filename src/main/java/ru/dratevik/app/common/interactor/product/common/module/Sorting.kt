package ru.dratevik.app.common.interactor.product.common.module

class Sorting {

    /**
     * This is always DEFAULT because the val has no setter or constructor parameter.
     */
    val type: SortType = SortType.DEFAULT

}
