/*
 * Declares no members; ExpiredDateFormatedImpl implements it and adds nothing either.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product

interface ExpiredDateFormated {
}
