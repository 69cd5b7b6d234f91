/*
 * Memberless marker type; GetCodeInteractorBase casts to AuthSMSCodeGraphRemoteSourceBase to set
 * phone.
 */
package ru.dratevik.app.other.auth.smscode.graph.getsms.datasource

interface AuthSMSCodeGraphRemoteSource
