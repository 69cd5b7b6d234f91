// Stand-in for Huawei Mobile Services (no public registry serves it): HMS Core is never available
// here, so availability answers "missing" and the services fail their tasks.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
