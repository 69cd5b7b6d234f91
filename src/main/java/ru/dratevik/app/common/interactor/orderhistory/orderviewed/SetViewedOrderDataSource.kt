/*
 * Declares a member-less interface implemented by the remote viewed-order source.
 */
package ru.dratevik.app.common.interactor.orderhistory.orderviewed

interface SetViewedOrderDataSource
