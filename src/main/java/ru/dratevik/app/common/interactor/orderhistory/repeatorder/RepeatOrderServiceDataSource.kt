/*
 * Declares a member-less interface for the repeat-order remote data source.
 */
package ru.dratevik.app.common.interactor.orderhistory.repeatorder

interface RepeatOrderServiceDataSource
