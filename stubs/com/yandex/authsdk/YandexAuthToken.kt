// Stand-in for Yandex AuthSDK 3 (only the older 2.x API is served): with no Yandex sign-in here, a
// sign-in answers Cancelled unless a test has set its result with YandexAuthSdkContract.setResult.
package com.yandex.authsdk

class YandexAuthToken(val value: String)
