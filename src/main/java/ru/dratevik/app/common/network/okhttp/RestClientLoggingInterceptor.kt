/*
 * Logs each request's path before sending and its response code after the reply, to both Timber
 * debug output and the Crashlytics logger, then returns the response unchanged.
 */
package ru.dratevik.app.common.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics

import timber.log.Timber

/**
 * Перехватчик для сохранения запросов в логгер
 */
class RestClientLoggingInterceptor constructor(
     private val loggerCrashlytics: ILoggerCrashlytics) : Interceptor {

	/**
	 * Перехват запросов для логера
	 */
	override fun intercept(chain: Interceptor.Chain): Response {
		val chain2 = chain as RealInterceptorChain
		// Формируем данные по запросу
		val rq = chain2.request()
		// Only path segments are logged, not host or query; for example, segments api, v1, login
		// give ">>> POST /api/v1/login".
		val rqMessage = ">>> POST /${rq.url.pathSegments.joinToString("/")}"
		Timber.d(rqMessage)
		loggerCrashlytics.log(rqMessage)

		// Формируем ответ
		val rs = chain2.proceed(rq)
		val rsMessage = "<<< [${rs.code}] POST ${rq.url.pathSegments.joinToString("/")}"
		Timber.d(rsMessage)
		loggerCrashlytics.log(rsMessage)

		return rs
	}
}
