/*
 * Declares an empty class with no members or constructor parameters.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product.remotesource

class ProductDetailsDataSourceModule
