/*
 * Declares an empty singleton object that has no members.
 */
package ru.dratevik.app.purchase.basket.adapter.model

object SkeletonAndViewHolderForBasketHelper
