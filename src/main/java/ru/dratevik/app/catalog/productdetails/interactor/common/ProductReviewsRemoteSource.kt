/*
 * Type with no members, under which the reviews remote source is injected.
 */
package ru.dratevik.app.catalog.productdetails.interactor.common

interface ProductReviewsRemoteSource
