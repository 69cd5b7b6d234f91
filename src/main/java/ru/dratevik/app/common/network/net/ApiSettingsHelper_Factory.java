/*
 * Dagger provider for ApiSettingsHelper that makes a new helper on every get call. create always
 * hands out one shared factory.
 */
package ru.dratevik.app.common.network.net;

import dagger.internal.Provider;

public final class ApiSettingsHelper_Factory implements Provider<ApiSettingsHelper> {
    @Override
    public ApiSettingsHelper get() {
        return newInstance();
    }

    public static ApiSettingsHelper_Factory create() {
        return ApiSettingsHelper_Factory.InstanceHolder.INSTANCE;
    }

    public static ApiSettingsHelper newInstance() {
        return new ApiSettingsHelper();
    }

    /**
     * The holder class is initialised on the first create call, so the single factory is built
     * lazily and thread-safely by class loading.
     */
    public static final class InstanceHolder {
        static final ApiSettingsHelper_Factory INSTANCE = new ApiSettingsHelper_Factory();

        private InstanceHolder() {}
    }
}
