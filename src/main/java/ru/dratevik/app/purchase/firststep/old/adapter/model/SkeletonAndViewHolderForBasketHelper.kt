/*
 * Declares an empty singleton object with no members.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

object SkeletonAndViewHolderForBasketHelper
