/*
 * Interface with no members, implemented by GetRecommendsAndFeaturingInteractorBase.
 */
package ru.dratevik.app.home.interactor.personalrecom

interface GetRecommendsAndFeaturingInteractor {

}
