package ru.dratevik.app.catalog.productdetails.interactor.common

/**
 * Has no members, so callers cast to CreateProductReviewRemoteSourceBase to set fields and
 * execute.
 */
interface CreateProductReviewRemoteSource
