/*
 * An empty marker type; callers cast it to the base class to reach its flow.
 */
package ru.dratevik.app.common.interactor.notify.drugnotify

interface DrugNotifyProductRouter
