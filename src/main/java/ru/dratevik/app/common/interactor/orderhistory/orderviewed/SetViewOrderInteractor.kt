/*
 * Declares a member-less interface that the viewed-order interactor class implements.
 */
package ru.dratevik.app.common.interactor.orderhistory.orderviewed

interface SetViewOrderInteractor
