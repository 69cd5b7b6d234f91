// Stand-in for Varioqub remote config (no registry serves it): flag values come from an in-memory
// map that only setDefaults fills; nothing is fetched, and an unknown flag reads false.
package com.yandex.varioqub.appmetricaadapter

import android.content.Context

/** Ties Varioqub to AppMetrica; nothing is reported here. */
class AppMetricaAdapter(context: Context)
