/*
 * Copies each outgoing request and sets on it every header from the provider, which is called
 * again for each request, then passes the copy down the chain.
 */
package ru.dratevik.app.common.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * Перехватчик, добавляющий заголовки к каждому запросу
 */
class HeadersInterceptor constructor(private val headersProvider: () -> Map<String, String>) : Interceptor {

	/**
	 * Добавление заголовков
	 */
	override fun intercept(chain: Interceptor.Chain): Response {
		val chain2 = chain as RealInterceptorChain

		// загружаем заголовки
		val rq = chain2.request().newBuilder()
		for((k, v) in headersProvider.invoke()) {
			// header() replaces any existing header of that name, so provider values override
			// headers already on the request.
			rq.header(k, v)
		}

		return chain2.proceed(rq.build())
	}
}
