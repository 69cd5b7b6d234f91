/*
 * Empty implementation of ExpiredDateFormated, with no state or behaviour of its own.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product

class ExpiredDateFormatedImpl : ExpiredDateFormated
{
}
