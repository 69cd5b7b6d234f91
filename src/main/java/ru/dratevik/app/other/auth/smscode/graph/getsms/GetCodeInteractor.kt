/*
 * Memberless; invoke is reachable only through GetCodeInteractorBase.
 */
package ru.dratevik.app.other.auth.smscode.graph.getsms

interface GetCodeInteractor {}
