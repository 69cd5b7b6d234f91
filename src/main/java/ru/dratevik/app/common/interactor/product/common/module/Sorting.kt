package ru.dratevik.app.common.interactor.product.common.module

class Sorting {

    /**
     * DEFAULT until a remote source sets it before a request.
     */
    var type: SortType = SortType.DEFAULT

}
