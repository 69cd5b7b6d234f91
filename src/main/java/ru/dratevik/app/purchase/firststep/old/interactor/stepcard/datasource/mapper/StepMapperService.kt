/*
 * Declares an empty class StepMapperService with no fields, constructor parameters or methods.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.stepcard.datasource.mapper

class StepMapperService
