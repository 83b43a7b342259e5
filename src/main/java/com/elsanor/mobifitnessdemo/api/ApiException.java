/*
 * Carries a server error's type, code and per-field messages. Its exception message is built by
 * describe, which must be static because it runs in the super call before any field is set.
 */
package com.elsanor.mobifitnessdemo.api;

import java.util.Map;

/**
 * Error of a server request: the type the app reacts on, the code the server sent (as text, "0" when none)
 * and the messages the server sent per field.
 */
public class ApiException extends RuntimeException {

    public final ApiErrorType errorType;
    public final String errorCode;
    public final Map<String, String> errorInfo;

    public ApiException(ApiErrorType errorType) {
        this("0", errorType, null);
    }

    public ApiException(String errorCode, ApiErrorType errorType, Map<String, String> errorInfo) {
        super(describe(errorCode, errorType, errorInfo));
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public boolean hasErrorInfo() {
        return errorInfo != null && !errorInfo.isEmpty();
    }

    /**
     * Joins the non-empty field messages with newlines, in the map's iteration order. For example,
     * {phone: "Wrong", email: ""} gives "Wrong". When no message remains, it falls back to
     * errorType's text followed by the code in brackets, such as "... (0)".
     */
    private static String describe(String errorCode, ApiErrorType errorType, Map<String, String> errorInfo) {
        if (errorInfo != null && !errorInfo.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String value : errorInfo.values()) {
                if (value == null || value.isEmpty()) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(value);
            }
            if (builder.length() > 0) {
                return builder.toString();
            }
        }
        return errorType + " (" + errorCode + ")";
    }
}
